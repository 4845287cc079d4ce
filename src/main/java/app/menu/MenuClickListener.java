/*
 * Handles taps on plain menu rows and on entries inside a row's submenu. Each constructor fixes
 * the disambiguator that onClick switches on, and only the argument order tells the two
 * constructors apart. A submenu entry hides the submenu container and sends the entry's url to the
 * adapter's MenuNavigator. A plain row with a url resets its badge key in the adapter's
 * preferences and hides its badge, then either toggles its submenu or navigates.
 */
package app.menu;

import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;

import com.brilarel.android.domain.APISubMenu;

import menuitem.PlainMenuItemBinding;

public final class MenuClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final PlainMenuItemBinding binding;
    public final Comparable element;

    public final int disambiguator;

    /**
     * Builds a listener for one submenu entry; disambiguator 0 makes onClick treat element as an
     * APISubMenu.SubmenuElement.
     */
    public MenuClickListener(PlainMenuItemBinding binding, MenuAdapter adapter, APISubMenu.SubmenuElement subMenu) {
        this.disambiguator = 0;
        this.binding = binding;
        this.adapter = adapter;
        this.element = subMenu;
    }

    /**
     * Builds a listener for a plain row; disambiguator 1 reaches the default branch of onClick,
     * which treats element as a PlainMenuItemElement.
     */
    public MenuClickListener(PlainMenuItemElement element, MenuAdapter adapter, PlainMenuItemBinding binding) {
        this.disambiguator = 1;
        this.element = element;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.disambiguator) {
            case 0: {
                Comparable comparable = this.element;
                APISubMenu.SubmenuElement submenuElement = (APISubMenu.SubmenuElement) comparable;
                NullChecks.requireParam((Object) this.binding, "$binding");
                NullChecks.requireParam((Object) this.adapter, "this$0");
                NullChecks.requireParam((Object) submenuElement, "$subMenu");
                // The whole submenu container is hidden before navigating, so the submenu is
                // collapsed when the user returns.
                binding.subMenuContainer.setVisibility(View.GONE);
                MenuNavigator abstractActivityListener = this.adapter.listener;
                if (abstractActivityListener != null) {
                    abstractActivityListener.onElementClicked(submenuElement.getUrl());
                }
                return;
            }
            default: {
                // The cast holds because only the second constructor sets disambiguator 1, and it
                // stores a PlainMenuItemElement.
                final PlainMenuItemElement element = (PlainMenuItemElement) this.element;
                final MenuAdapter menuAdapter = this.adapter;
                final PlainMenuItemBinding itemBinding = this.binding;
                NullChecks.requireParam((Object) element, "$element");
                NullChecks.requireParam((Object) menuAdapter, "this$0");
                NullChecks.requireParam((Object) itemBinding, "$binding");
                final String url = element.url;
                // A row with a null url does nothing at all: no badge reset, no toggle and no
                // navigation.
                if (url != null) {
                    String string;
                    // Maps the row's MenuType ordinal to its preference key; for example ordinal 3
                    // gives "badge_agenda". Ordinals 0 and 8, and any above 9, leave the key null,
                    // and that null key is still passed to writeInteger below.
                    switch (element.type.ordinal()) {
                        case 1: {
                            string = "badge_students";
                            break;
                        }
                        case 2: {
                            string = "badge_staff";
                            break;
                        }
                        case 3: {
                            string = "badge_agenda";
                            break;
                        }
                        case 4: {
                            string = "badge_achievements";
                            break;
                        }
                        case 5: {
                            string = "badge_chat";
                            break;
                        }
                        case 6: {
                            string = "badge_notices";
                            break;
                        }
                        case 7: {
                            string = "badge_reels";
                            break;
                        }
                        case 9: {
                            string = "badge_calendar";
                            break;
                        }
                        default: {
                            string = null;
                            break;
                        }
                    }
                    menuAdapter.preferences.writeInteger(string, 0);
                    // The badge view is cleared and hidden for every type, including the types
                    // that have no key.
                    itemBinding.badge.setText("0");
                    itemBinding.badge.setVisibility(View.GONE);
                    // With a submenu, the click only recomputes the submenu layout's visibility
                    // from whether it is currently visible. The url is not opened.
                    if (element.subMenu != null) {
                        final LinearLayout linearLayout = (LinearLayout) itemBinding.subMenuContainer;
                        NullChecks.requireValue((Object) linearLayout, "binding.submenuLayout");
                        linearLayout.setVisibility(MenuAdapterKt.toInt(linearLayout.getVisibility() != View.VISIBLE));
                    }
                    else {
                        final MenuNavigator abstractActivityListener2 = menuAdapter.listener;
                        if (abstractActivityListener2 != null) {
                            abstractActivityListener2.onElementClicked(url);
                        }
                    }
                }
                return;
            }
        }
    }
}
