/*
 * A single callback that receives the URL of the clicked element's page.
 */
package app.menu;

/**
 * Host of the drawer menu: opens the page of a clicked menu element.
 */
public interface MenuNavigator {
    void onElementClicked(String url);
}
