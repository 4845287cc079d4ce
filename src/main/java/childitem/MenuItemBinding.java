/*
 * Holds the views of one drawer row as final fields, so a row can be filled without repeated
 * lookups. The row combines a child's avatar, name and classroom with an agenda line. It also has
 * three buttons, for chat, bulletins and achievements. Most buttons pair a container, an image and
 * a BadgeTextView, and the agenda line has its own badge and arrow. getRoot gives the outer
 * LinearLayout that is handed out as the row's view.
 */
package childitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilarel.android.views.BadgeTextView;
import com.brilarel.android.views.BrilarelTextView;

/**
 * View binding of res/layout/child_menu_item.xml, the drawer row of one child in one classroom;
 * MenuAdapter looks the views up itself and passes them in id order.
 */
public final class MenuItemBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Badge of the achievements button. agendaBadge, bulletinsBadge and chatBadge do the same for
     * their parts of the row.
     */
    public final BadgeTextView achievementsBadge;
    public final ImageView achievementsImage;
    public final ImageView agendaArrow;
    public final BadgeTextView agendaBadge;
    public final BadgeTextView bulletinsBadge;
    public final View bulletinsDivider;
    public final ImageView bulletinsImage;
    public final ConstraintLayout buttonAchievements;
    public final ConstraintLayout buttonBulletins;
    public final ConstraintLayout buttonChat;
    public final BadgeTextView chatBadge;
    public final ImageView chatImage;
    public final BrilarelTextView childAgendaText;
    public final ImageView childAvatar;
    public final LinearLayout childButtons;
    public final BrilarelTextView childClassroom;
    public final View childDivider;
    public final BrilarelTextView childName;
    public final LinearLayout menuChild;
    public final View middleDivider;

    /**
     * After root, the parameters follow the fields in alphabetical id order. Several share a type,
     * so two swapped arguments of the same type still compile; the caller must keep this exact
     * order.
     */
    public MenuItemBinding(
            LinearLayout root,
            BadgeTextView achievementsBadge,
            ImageView achievementsImage,
            ImageView agendaArrow,
            BadgeTextView agendaBadge,
            BadgeTextView bulletinsBadge,
            View bulletinsDivider,
            ImageView bulletinsImage,
            ConstraintLayout buttonAchievements,
            ConstraintLayout buttonBulletins,
            ConstraintLayout buttonChat,
            BadgeTextView chatBadge,
            ImageView chatImage,
            BrilarelTextView childAgendaText,
            ImageView childAvatar,
            LinearLayout childButtons,
            BrilarelTextView childClassroom,
            View childDivider,
            BrilarelTextView childName,
            LinearLayout menuChild,
            View middleDivider) {
        this.root = root;
        this.achievementsBadge = achievementsBadge;
        this.achievementsImage = achievementsImage;
        this.agendaArrow = agendaArrow;
        this.agendaBadge = agendaBadge;
        this.bulletinsBadge = bulletinsBadge;
        this.bulletinsDivider = bulletinsDivider;
        this.bulletinsImage = bulletinsImage;
        this.buttonAchievements = buttonAchievements;
        this.buttonBulletins = buttonBulletins;
        this.buttonChat = buttonChat;
        this.chatBadge = chatBadge;
        this.chatImage = chatImage;
        this.childAgendaText = childAgendaText;
        this.childAvatar = childAvatar;
        this.childButtons = childButtons;
        this.childClassroom = childClassroom;
        this.childDivider = childDivider;
        this.childName = childName;
        this.menuChild = menuChild;
        this.middleDivider = middleDivider;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the row's root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
