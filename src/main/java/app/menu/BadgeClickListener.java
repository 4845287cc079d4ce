/*
 * Handles a tap on one badge of a student's menu row. It zeroes that badge's stored count in the
 * adapter's preferences, clears and hides the matching BadgeTextView in the row binding, then
 * passes a url to the adapter's MenuNavigator if one is set. The int disambiguator picks the
 * section, so one class serves agenda (0), achievements (1), bulletins (2) and chat (any other
 * value). The constructor stores its five arguments as given, and every null check happens on the
 * click, not at construction.
 */
package app.menu;

import android.view.View;

import childitem.MenuItemBinding;

import checks.NullChecks;

import com.brilarel.android.views.BadgeTextView;

public final class BadgeClickListener implements View.OnClickListener {
    /**
     * Adapter whose preferences hold the badge counts and whose listener, which may be null,
     * receives the url.
     */
    public final MenuAdapter adapter;
    /**
     * Preference key under which the tapped badge's count is stored; onClick overwrites it with 0.
     */
    public final String badgeId;
    public final MenuItemBinding binding;
    /**
     * For disambiguator 0, 1 and 2 this must be the section url as a String. For any other value
     * it must be a StudentMenuItemElement, since onClick casts it to that type and a different
     * object fails the cast.
     */
    public final Comparable itemElement;

    /**
     * Selects the branch of onClick: 0 is agenda, 1 achievements, 2 bulletins and anything else
     * chat.
     */
    public final int disambiguator;

    public BadgeClickListener(
            MenuAdapter adapter,
            String badgeId,
            MenuItemBinding binding,
            Comparable itemElement,
            int disambiguator) {

        this.disambiguator = disambiguator;
        this.adapter = adapter;
        this.badgeId = badgeId;
        this.binding = binding;
        this.itemElement = itemElement;
    }

    @Override
    public final void onClick(View v) {
        // Boxed zero written as the new count for whichever badge key was tapped.
        Integer resetCount = 0;
        switch (this.disambiguator) {
            case 0: {
                final MenuAdapter menuAdapter = this.adapter;
                final String agendaBadgeId = this.badgeId;
                final MenuItemBinding itemBinding = this.binding;
                final Comparable comparable = this.itemElement;
                final String agendaUrl = (String) comparable;
                NullChecks.requireParam((Object) menuAdapter, "this$0");
                NullChecks.requireParam((Object) agendaBadgeId, "$agendaBadgeId");
                NullChecks.requireParam((Object) itemBinding, "$binding");
                NullChecks.requireParam((Object) agendaUrl, "$agendaUrl");
                // Every case follows the same order: store the zero count, hide the badge, then
                // navigate. The badge is cleared even when no listener is set.
                menuAdapter.preferences.writeInteger(agendaBadgeId, resetCount);
                final BadgeTextView agendaBadge = itemBinding.agendaBadge;
                // The text is set to "0" as well as hidden, so the view holds a zero count if it
                // is shown again later.
                agendaBadge.setText("0");
                agendaBadge.setVisibility(View.GONE);
                // The listener is read from the adapter at click time, so a listener set after
                // this object was built is still used.
                final MenuNavigator abstractActivityListener = menuAdapter.listener;
                if (abstractActivityListener != null) {
                    abstractActivityListener.onElementClicked(agendaUrl);
                }
                return;
            }
            case 1: {
                final MenuAdapter menuAdapter = this.adapter;
                final String achievementsBadgeId = this.badgeId;
                final MenuItemBinding itemBinding = this.binding;
                final Comparable comparable2 = this.itemElement;
                final String achievementsUrl = (String) comparable2;
                NullChecks.requireParam((Object) menuAdapter, "this$0");
                NullChecks.requireParam((Object) achievementsBadgeId, "$achievementsBadgeId");
                NullChecks.requireParam((Object) itemBinding, "$binding");
                NullChecks.requireParam((Object) achievementsUrl, "$achievementsUrl");
                menuAdapter.preferences.writeInteger(achievementsBadgeId, resetCount);
                final BadgeTextView achievementsBadge = itemBinding.achievementsBadge;
                achievementsBadge.setText("0");
                achievementsBadge.setVisibility(View.GONE);
                final MenuNavigator abstractActivityListener2 = menuAdapter.listener;
                if (abstractActivityListener2 != null) {
                    abstractActivityListener2.onElementClicked(achievementsUrl);
                }
                return;
            }
            case 2: {
                final MenuAdapter menuAdapter = this.adapter;
                final String bulletinsBadgeId = this.badgeId;
                final MenuItemBinding itemBinding = this.binding;
                final Comparable comparable3 = this.itemElement;
                final String bulletinsUrl = (String) comparable3;
                NullChecks.requireParam((Object) menuAdapter, "this$0");
                NullChecks.requireParam((Object) bulletinsBadgeId, "$bulletinsBadgeId");
                NullChecks.requireParam((Object) itemBinding, "$binding");
                NullChecks.requireParam((Object) bulletinsUrl, "$bulletinsUrl");
                menuAdapter.preferences.writeInteger(bulletinsBadgeId, resetCount);
                final BadgeTextView bulletinsBadge = itemBinding.bulletinsBadge;
                bulletinsBadge.setText("0");
                bulletinsBadge.setVisibility(View.GONE);
                final MenuNavigator abstractActivityListener3 = menuAdapter.listener;
                if (abstractActivityListener3 != null) {
                    abstractActivityListener3.onElementClicked(bulletinsUrl);
                }
                return;
            }
            // Chat differs from the other three cases: the element is the whole student, and the
            // url comes from its chatUrl field, which may be null.
            default: {
                final MenuAdapter menuAdapter = this.adapter;
                final String chatBadgeId = this.badgeId;
                final MenuItemBinding itemBinding = this.binding;
                final Comparable comparable4 = this.itemElement;
                final StudentMenuItemElement studentMenuItemElement = (StudentMenuItemElement) comparable4;
                NullChecks.requireParam((Object) menuAdapter, "this$0");
                NullChecks.requireParam((Object) chatBadgeId, "$chatBadgeId");
                NullChecks.requireParam((Object) itemBinding, "$binding");
                NullChecks.requireParam((Object) studentMenuItemElement, "$element");
                menuAdapter.preferences.writeInteger(chatBadgeId, resetCount);
                final BadgeTextView chatBadge = itemBinding.chatBadge;
                chatBadge.setText("0");
                chatBadge.setVisibility(View.GONE);
                final String chatUrl = studentMenuItemElement.chatUrl;
                // A null chatUrl still resets and hides the badge but opens nothing.
                if (chatUrl != null) {
                    final MenuNavigator abstractActivityListener4 = menuAdapter.listener;
                    if (abstractActivityListener4 != null) {
                        abstractActivityListener4.onElementClicked(chatUrl);
                    }
                }
                return;
            }
        }
    }
}
