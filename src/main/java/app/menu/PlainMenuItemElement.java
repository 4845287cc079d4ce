/*
 * Value object for one plain menu row: icon and text resource ids, target url, MenuType, an
 * optional badge count and a submenu that can be attached after construction. Equality, hashing
 * and toString cover all six fields.
 */
package app.menu;

import checks.NullChecks;

import com.brilarel.android.domain.APISubMenu;

import brilarel.settings.MenuType;

public final class PlainMenuItemElement extends MenuElement {

    public final int imageResource;      // Reference to the resource for the element icon
    public final int text;               // Reference to the resource for the element text
    public final String url;             // Target url of the element
    /**
     * Declares its own type field besides the one in MenuElement; both get the same constructor
     * argument, and getType returns this one.
     */
    public final MenuType type;          // Menu type for the element
    public final Integer badge;

    /**
     * The only mutable field, null after construction. It takes part in equals and hashCode, so
     * assigning it changes the element's hash.
     */
    public APISubMenu subMenu;

    public PlainMenuItemElement(int imageResource, int text, String target, MenuType type, Integer badge) {
        // The target url is also passed as the base label, so getLabel and the base field both
        // give the url.
        super(target, type);

        this.imageResource = imageResource;
        this.text = text;
        this.url = target;
        this.type = type;
        this.badge = badge;
        this.subMenu = null;
    }

    @Override
    public final MenuType getType() {
        return type;
    }

    @Override
    public final String getLabel() {
        return url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlainMenuItemElement)) {
            return false;
        }
        PlainMenuItemElement other = (PlainMenuItemElement) o;
        if (imageResource != other.imageResource) {
            return false;
        }
        if (text != other.text) {
            return false;
        }
        if (!NullChecks.areEqual(url, other.url)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!NullChecks.areEqual(badge, other.badge)) {
            return false;
        }
        if (!NullChecks.areEqual(subMenu, other.subMenu)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the sum multiplied by 31, with null fields adding 0. For
        // example, imageResource 1 and text 2 give 31 and then (2 + 31) * 31 = 1023 before the url
        // step; larger values wrap as int arithmetic does.
        int result = Integer.hashCode(imageResource) * 31;
        result = (Integer.hashCode(text) + result) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (type.hashCode() + result) * 31;
        result = (result + (badge == null ? 0 : badge.hashCode())) * 31;
        APISubMenu menu = subMenu;
        return result + (menu != null ? menu.hashCode() : 0);
    }

    @Override
    public final String toString() {
        APISubMenu menu = subMenu;
        return "PlainMenuItemElement(imageResource=" + imageResource + ", text=" + text + ", url=" + url + ", type=" + type
                + ", badge=" + badge + ", subMenu=" + menu + ")";
    }
}
