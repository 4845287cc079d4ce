/*
 * Builds and draws the entries of a side menu as an Android list adapter. The constructor stores
 * its collaborators and calls buildItems, which fills the shared items list in three steps. First,
 * when the config marks the user as a student, it adds one element per child and classroom pair.
 * Next it adds one plain element for each non-null string property of the URL object whose name
 * matches a menu type. Last it adds the settings and footer elements and sorts the list. getCount,
 * getItem and getView all read that one list, and getView picks a layout from each element's type
 * ordinal; badge counts come from shared preferences under keys that both passes have to build the
 * same way.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.brilarel.android.domain.APISubMenu;
import com.brilarel.android.domain.APIUrls;
import com.brilarel.android.views.BadgeTextView;
import com.brilarel.android.views.BrilarelTextView;

import es.academity.android.R;

import menuitem.PlainMenuItemBinding;
import childitem.MenuItemBinding;
import footer.FooterMenuItemBinding;
import submenu.SubMenuItemBinding;

import entity.ChildEntity;
import i8.ChildWithClassrooms;
import entity.ClassroomEntity;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

import reflection.PropertyAccess;

import web.UrlUtils;

import strings.StringUtils;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import brilarel.settings.AppConfig;
import brilarel.settings.MenuType;
import brilarel.settings.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MenuAdapter extends BaseAdapter {
    /**
     * Same value as the ordinal that getView checks for the child card branch.
     */
    public static final int TYPE_CHILD = 0;
    /**
     * Used to inflate layouts, drive Glide loads and look up strings, and to open the badge store
     * that each rebuild creates.
     */
    public final Context context;
    /**
     * Not final. buildItems reads it both for the child section URLs and through reflection, so a
     * new value changes nothing on screen until buildItems runs again.
     */
    public APIUrls urls;
    /**
     * Raw list that buildItems casts element by element to ChildWithClassrooms. It is only read
     * when appConfig.isStudent is true, and an element of any other class would throw
     * ClassCastException there.
     */
    public List children;
    /**
     * Store that readBadgeCount reads while views are drawn. buildItems reads its badge values
     * from a separate store that it creates on each run.
     */
    public final PreferenceStore preferences;
    /**
     * Read by both passes. isStudent and isProductionEnv decide which elements exist, the
     * isAtentio and isAcademity flags pick icons and strings, and prefStore supplies the stored
     * role.
     */
    public final AppConfig appConfig;
    public final MenuNavigator listener;
    /**
     * Backing list of the adapter. buildItems clears it and refills it in place, so the reference
     * never changes while its contents do.
     */
    public final ArrayList<MenuElement> items;
    /**
     * Fixed entries created once and added again on every rebuild, so the same instances appear in
     * the list each time.
     */
    public final PlainMenuItemElement settingsItem;
    public final PlainMenuItemElement footerItem;

    public MenuAdapter(Context context, APIUrls aPIUrls, List list, PreferenceStore preferenceStore, AppConfig appConfig, MenuNavigator menuNavigator) {
        super();
        this.context = context;
        this.urls = aPIUrls;
        this.children = list;
        this.preferences = preferenceStore;
        this.appConfig = appConfig;
        this.listener = menuNavigator;
        this.items = new ArrayList();
        this.settingsItem = new PlainMenuItemElement(R.drawable.ic_settings, R.string.settings, null, MenuType.Settings, null);
        // Takes -1 as its text id, so whatever draws this element must not pass its text to
        // getString.
        this.footerItem = new PlainMenuItemElement(R.drawable.logo, -1, null, MenuType.Footer, null);
        // Fills items at once, so the adapter has rows before it is attached. Later changes to
        // urls or children need another buildItems call and a data-set notification.
        buildItems();
    }

    /** Returns the stored badge count and the visibility that its badge view should get. */
    public final Integer[] readBadgeCount(String str) {
        PreferenceStore preferenceStore = this.preferences;
        // A missing key reads as 0, so an unset badge behaves like an empty one.
        int prefInt = preferenceStore.prefs.getInt(str, 0);
        String message = "readInteger(" + str + ", 0): " + prefInt;
        // Every read is logged together with its key and the value that came back.
        PreferenceStore.log(message, null);
        // Only a strictly positive count marks the badge as shown. MenuAdapterKt.toInt turns that
        // flag into the visibility value, which getView passes straight to setVisibility.
        int visibility = MenuAdapterKt.toInt(prefInt > 0);
        // Index 0 holds the count and index 1 the visibility. Callers unpack both by position.
        return new Integer[]{prefInt, visibility};
    }

    /**
     * Rebuilds items from scratch: child cards for students, then one row per configured URL, then
     * the fixed settings and footer rows, then a sort. It touches no views, so the owner of the
     * adapter has to refresh the list afterwards.
     */
    public final void buildItems() {
        ArrayList arrayList2 = this.items;
        // Clearing first stops repeated calls from stacking duplicate rows.
        arrayList2.clear();
        // Badge counts come from this new store, while the user role is read from
        // appConfig.prefStore.
        PreferenceStore preferenceStore = new PreferenceStore(this.context);
        // The same config later decides which URL rows survive outside production and which icons
        // and labels they get.
        AppConfig appConfig = this.appConfig;
        // Child cards are only built for student configs. For other users the list starts with the
        // URL rows.
        if (appConfig.isStudent) {
            for (ChildWithClassrooms childWithRelations : (List<ChildWithClassrooms>) this.children) {
                APIUrls urls = this.urls;
                ArrayList arrayList3 = new ArrayList();
                // Each classroom of a child becomes its own element, so a child in two classrooms
                // yields two cards.
                Iterator<ClassroomEntity> it = ((List<ClassroomEntity>) childWithRelations.classrooms).iterator();
                while (it.hasNext()) {
                    ClassroomEntity next = it.next();
                    ChildEntity childEntity = childWithRelations.child;
                    // One query per child and classroom pair, added to each section URL that
                    // exists. A section whose base URL is null stays null, and getView later hides
                    // the matching button for that null.
                    String query = StringUtils.concat("?student=", childEntity.childId, "&classroom=", next.classroomId);
                    String agenda = urls.getAgenda();
                    String appendQuery = agenda != null ? UrlUtils.appendQuery(agenda, query) : null;
                    String achievements = urls.getAchievements();
                    String appendQuery2 = achievements != null ? UrlUtils.appendQuery(achievements, query) : null;
                    String chat = urls.getChat();
                    String appendQuery3 = chat != null ? UrlUtils.appendQuery(chat, query) : null;
                    String bulletins = urls.getBulletins();
                    String appendQuery4 = bulletins != null ? UrlUtils.appendQuery(bulletins, query) : null;
                    int i = childEntity.childId;
                    int i2 = next.classroomId;
                    StringBuilder sb = new StringBuilder();
                    sb.append(i);
                    sb.append(i2);
                    // The # is replaced by the child id and classroom id written back to back.
                    // Child 7 in classroom 4 gives "74", so the key becomes
                    // "badge_child_74_agenda". getView rebuilds these keys in the same
                    // child-then-classroom order, which lets its badges and tap handlers refer to
                    // the same stored values.
                    String replace = "badge_child_#_agenda".replace("#", sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(i);
                    sb2.append(i2);
                    // it2 keeps the iterator for the rest of the loop body and is assigned back at
                    // the end, so the loop advances normally.
                    Iterator<ClassroomEntity> it2 = it;
                    String replace2 = "badge_child_#_achievements".replace("#", sb2.toString());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(i);
                    sb3.append(i2);
                    String replace3 = "badge_child_#_bulletins".replace("#", sb3.toString());
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(i);
                    sb4.append(i2);
                    String replace4 = "badge_child_#_chat".replace("#", sb4.toString());
                    // The parent flag comes from the new store, not from appConfig.
                    boolean readBoolean = PreferenceStore.readBoolean(preferenceStore, "is_parent");
                    int i3 = childEntity.childId;
                    int i4 = next.classroomId;
                    // Picture, names and classroom name are passed into the element, so getView
                    // does not need the entity objects.
                    String str = childEntity.picture;
                    String str2 = childEntity.firstName;
                    String str3 = childEntity.lastName;
                    String str4 = next.name;
                    // Chat's count is read with replace4, the chat key, and bulletins' count
                    // further down with replace3. This matches the constructor's argument order
                    // rather than the order in which the keys were built.
                    Integer readNullableInteger = preferenceStore.readNullableInteger(replace);
                    Integer readNullableInteger2 = preferenceStore.readNullableInteger(replace2);
                    Integer readNullableInteger3 = preferenceStore.readNullableInteger(replace4);
                    boolean z = false;
                    // Chat is offered only when three things hold: the chat URL is non-empty, the
                    // "is_parent" flag is set and the child has chat enabled. A null useChat
                    // counts as disabled.
                    if ((appendQuery3 == null || appendQuery3.length() == 0) ^ true) {
                        if (readBoolean) {
                            Boolean bool = childEntity.useChat;
                            if (bool != null ? bool.booleanValue() : false) {
                                z = true;
                            }
                        }
                    }
                    boolean z2 = z;
                    Integer readNullableInteger4 = preferenceStore.readNullableInteger(replace3);
                    // Arguments pair each URL with its own badge: agenda, then achievements, then
                    // chat with its show flag, then bulletins.
                    arrayList3.add(new StudentMenuItemElement(i3, i4, str, str2, str3, str4, appendQuery, readNullableInteger, appendQuery2, readNullableInteger2, appendQuery3, readNullableInteger3, z2, appendQuery4, readNullableInteger4));
                    it = it2;
                }
                // Cards are added per child after all its classrooms, so they follow child and
                // classroom order until the final sort reorders them.
                arrayList2.addAll(arrayList3);
            }
        }
        APIUrls urls2 = this.urls;
        ArrayList arrayList4 = new ArrayList();
        // Lists the properties of APIUrls through Kotlin reflection. A new property whose name
        // matches a menu type therefore becomes a row with no change here.
        KClass kClass = Reflection.getOrCreateKotlinClass(APIUrls.class);
        // Keep only member properties that are not extension properties
        // Only KProperty1 members without an extension receiver are kept, so functions and
        // extension properties are skipped.
        Collection memberProperties = KClasses.getMemberProperties(kClass);
        Iterator propertyIterator = memberProperties.iterator();
        while (propertyIterator.hasNext()) {
            KCallable property = (KProperty1) propertyIterator.next();
            String propertyName = property.getName();
            // Each value is read as a String by property name. A null result means the URL is not
            // configured.
            Object propertyValue = PropertyAccess.readValue(urls2, String.class, property.getName());
            arrayList4.add(new Pair(propertyName, propertyValue));
        }
        Iterator it3 = arrayList4.iterator();
        while (it3.hasNext()) {
            Pair namedValue2 = (Pair) it3.next();
            String str5 = (String) namedValue2.getFirst();
            String str6 = (String) namedValue2.getSecond();
            // An unset URL produces no row.
            if (str6 != null) {
                MenuType[] values = MenuType.values();
                int length = values.length;
                int i6 = 0;
                MenuType menuType;
                // Linear search that compares each MenuType name, lowercased with Locale.ROOT so
                // the device locale cannot change the result, with the property name. A property
                // named "chat" matches Chat. A name with no matching type leaves menuType null,
                // and that property is skipped.
                while (true) {
                    if (i6 >= length) {
                        menuType = null;
                        break;
                    }
                    menuType = values[i6];
                    String name = menuType.name();
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    if (Intrinsics.areEqual(lowerCase, str5)) {
                        break;
                    }
                    i6++;
                }
                // menuType is null only when no type carries this property's name.
                if (menuType != null) {
                    // Outside production, the six types listed here are dropped, so such builds
                    // show only the remaining rows. In production every matched type passes.
                    if (appConfig.isProductionEnv || !ArraysKt.contains(new MenuType[]{MenuType.Students, MenuType.Staff, MenuType.Agenda, MenuType.Achievements, MenuType.Chat, MenuType.Bulletins}, menuType)) {
                        // Role checks read the config's own store, which is separate from the
                        // badge store above.
                        PreferenceStore configPreferences = appConfig.prefStore;
                        int i;
                        int i2;
                        // Ordinals 1 to 12 each map to an icon and a label, several of them chosen
                        // by the isAtentio or isAcademity flags. Ordinal 0, or anything above 12,
                        // throws NotImplementedError, which ends the whole rebuild and, on the
                        // first run, the constructor.
                        switch (menuType.ordinal()) {
                            case 1:
                                i = R.drawable.ic_students;
                                i2 = appConfig.isAtentio() ? R.string.students_atentio : R.string.students;
                                break;
                            case 2:
                                i = appConfig.isAtentio() ? R.drawable.ic_teacher_atentio : R.drawable.ic_teacher;
                                if (!appConfig.isAtentio()) {
                                    // The label also depends on whether the stored role equals
                                    // "admin". Any other role, or none, takes the non-admin
                                    // string.
                                    i2 = Intrinsics.areEqual(configPreferences.readString("role"), "admin") ? R.string.staff_1 : R.string.staff_3;
                                    break;
                                } else {
                                    i2 = Intrinsics.areEqual(configPreferences.readString("role"), "admin") ? R.string.staff_2 : R.string.staff_4;
                                    break;
                                }
                            case 3:
                                i = appConfig.isAtentio() ? R.drawable.ic_agenda_atentio : R.drawable.ic_agenda;
                                i2 = appConfig.isAtentio() ? R.string.agenda_atentio : R.string.agenda;
                                break;
                            case 4:
                                i = R.drawable.ic_achievements;
                                i2 = R.string.achievements;
                                break;
                            case 5:
                                i = R.drawable.ic_chat;
                                i2 = R.string.chat;
                                break;
                            case 6:
                                i = R.drawable.ic_notices;
                                i2 = R.string.communication;
                                break;
                            case 7:
                                i = R.drawable.ic_reels;
                                i2 = R.string.pictures;
                                break;
                            case 8:
                                i = appConfig.isAcademity() ? R.drawable.ic_bulletins_academity : R.drawable.ic_bulletins;
                                i2 = R.string.bulletins;
                                break;
                            case 9:
                                i = R.drawable.ic_calendar;
                                i2 = appConfig.isAtentio() ? R.string.calendar_atentio : R.string.calendar;
                                break;
                            case 10:
                                i = R.drawable.ic_menus;
                                i2 = R.string.menus;
                                break;
                            case 11:
                                i = R.drawable.ic_contact;
                                i2 = R.string.contact;
                                break;
                            case 12:
                                i = R.drawable.ic_settings;
                                i2 = R.string.settings;
                                break;
                            default:
                                throw new NotImplementedError("Not implemented element for the given type: " + menuType);
                        }
                        int intValue = i;
                        int intValue2 = i2;
                        String str7 = null;
                        // Picks the badge key per ordinal. Ordinals 8, 10, 11 and 12 have no case,
                        // so their key stays null, and that null is what readNullableInteger
                        // receives.
                        switch (menuType.ordinal()) {
                            case 1:
                                str7 = "badge_students";
                                break;
                            case 2:
                                str7 = "badge_staff";
                                break;
                            case 3:
                                str7 = "badge_agenda";
                                break;
                            case 4:
                                str7 = "badge_achievements";
                                break;
                            case 5:
                                str7 = "badge_chat";
                                break;
                            case 6:
                                str7 = "badge_notices";
                                break;
                            case 7:
                                str7 = "badge_reels";
                                break;
                            case 9:
                                str7 = "badge_calendar";
                                break;
                        }
                        Integer readNullableInteger5 = preferenceStore.readNullableInteger(str7);
                        // The URL string becomes the element's target. The badge may be null,
                        // which getView treats as no badge.
                        PlainMenuItemElement plainMenuItemElement = new PlainMenuItemElement(intValue, intValue2, str6, menuType, readNullableInteger5);
                        // The bulletins row gets a submenu only when the role is admin. getView
                        // expands that submenu into child views.
                        if (menuType == MenuType.Bulletins && Intrinsics.areEqual(configPreferences.readString("role"), "admin")) {
                            plainMenuItemElement.subMenu = this.urls.getBulletinsSubmenu();
                        }
                        arrayList2.add(plainMenuItemElement);
                    }
                }
            }
        }
        // The fixed rows are added last on every rebuild. The sort then decides where they end up.
        arrayList2.add(this.settingsItem);
        arrayList2.add(this.footerItem);
        // Sorts in place using MenuElement's natural order, so positions from getItem only hold
        // after this call and not in insertion order.
        CollectionsKt.sort(arrayList2);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        // The position must lie between 0 and getCount() - 1. Any other value makes ArrayList
        // throw.
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Integer.hashCode returns the int itself, so the id is just the position. Ids therefore
        // shift when the list is rebuilt or sorted again.
        return Integer.hashCode(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup parent) {
        Object item2 = getItem(i);
        // An item that is not a MenuElement skips every branch and gets the empty View at the end.
        MenuElement menuElement = item2 instanceof MenuElement ? (MenuElement) item2 : null;
        Context context = this.context;
        if (menuElement != null) {
            // Compared as a bare number, like the switches in buildItems, so all of them depend on
            // the declaration order of MenuType.
            int ordinal = menuElement.getType().ordinal();
            AppConfig appConfig = this.appConfig;
            // Unit.INSTANCE only serves as a marker. Each section sets its local to it when the
            // section is shown, and a local that is still null means the section must be hidden.
            Unit unit = Unit.INSTANCE;
            if (ordinal == 0) {
                final StudentMenuItemElement studentMenuItemElement = (StudentMenuItemElement) item2;
                final StudentMenuItemElement studentMenuItemElement2 = (StudentMenuItemElement) item2;
                // Inflated without a parent. The nested lookups below check every required view
                // before anything is bound.
                View root = LayoutInflater.from(context).inflate(R.layout.child_menu_item, (ViewGroup) null, false);
                // i2 always holds the id being looked up, so when a lookup returns null the
                // exception at the end of this branch names exactly that view. A layout without
                // chat_badge, for instance, fails with that id's resource name.
                int i2 = R.id.achievements_badge;
                BadgeTextView badgeTextView = (BadgeTextView) ViewBindings.findChildViewById(root, R.id.achievements_badge);
                if (badgeTextView != null) {
                    i2 = R.id.achievements_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.achievements_image);
                    if (imageView != null) {
                        i2 = R.id.agenda_arrow;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.agenda_arrow);
                        if (imageView2 != null) {
                            i2 = R.id.agenda_badge;
                            BadgeTextView badgeTextView2 = (BadgeTextView) ViewBindings.findChildViewById(root, R.id.agenda_badge);
                            if (badgeTextView2 != null) {
                                i2 = R.id.bulletins_badge;
                                BadgeTextView badgeTextView3 = (BadgeTextView) ViewBindings.findChildViewById(root, R.id.bulletins_badge);
                                if (badgeTextView3 != null) {
                                    i2 = R.id.bulletins_divider;
                                    View findChildViewById = ViewBindings.findChildViewById(root, R.id.bulletins_divider);
                                    if (findChildViewById != null) {
                                        i2 = R.id.bulletins_image;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(root, R.id.bulletins_image);
                                        if (imageView3 != null) {
                                            i2 = R.id.button_achievements;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.button_achievements);
                                            if (constraintLayout != null) {
                                                i2 = R.id.button_bulletins;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.button_bulletins);
                                                if (constraintLayout2 != null) {
                                                    i2 = R.id.button_chat;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.button_chat);
                                                    if (constraintLayout3 != null) {
                                                        i2 = R.id.chat_badge;
                                                        BadgeTextView badgeTextView4 = (BadgeTextView) ViewBindings.findChildViewById(root, R.id.chat_badge);
                                                        if (badgeTextView4 != null) {
                                                            i2 = R.id.chat_image;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, R.id.chat_image);
                                                            if (imageView4 != null) {
                                                                i2 = R.id.child_agenda_text;
                                                                BrilarelTextView brilarelTextView = (BrilarelTextView) ViewBindings.findChildViewById(root, R.id.child_agenda_text);
                                                                if (brilarelTextView != null) {
                                                                    i2 = R.id.child_avatar;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(root, R.id.child_avatar);
                                                                    if (imageView5 != null) {
                                                                        i2 = R.id.child_buttons;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.child_buttons);
                                                                        if (linearLayout != null) {
                                                                            i2 = R.id.child_classroom;
                                                                            BrilarelTextView brilarelTextView2 = (BrilarelTextView) ViewBindings.findChildViewById(root, R.id.child_classroom);
                                                                            if (brilarelTextView2 != null) {
                                                                                i2 = R.id.child_divider;
                                                                                View findChildViewById2 = ViewBindings.findChildViewById(root, R.id.child_divider);
                                                                                if (findChildViewById2 != null) {
                                                                                    i2 = R.id.child_name;
                                                                                    BrilarelTextView brilarelTextView3 = (BrilarelTextView) ViewBindings.findChildViewById(root, R.id.child_name);
                                                                                    if (brilarelTextView3 != null) {
                                                                                        i2 = R.id.menu_child;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.menu_child);
                                                                                        if (linearLayout2 != null) {
                                                                                            i2 = R.id.middle_divider;
                                                                                            View findChildViewById3 = ViewBindings.findChildViewById(root, R.id.middle_divider);
                                                                                            if (findChildViewById3 != null) {
                                                                                                // The layout's root must be a LinearLayout for this
                                                                                                // cast to succeed.
                                                                                                LinearLayout rootView = (LinearLayout) root;
                                                                                                // The binding gathers every looked-up view and is
                                                                                                // handed to each tap handler.
                                                                                                MenuItemBinding menuItemBinding = new MenuItemBinding(rootView, badgeTextView, imageView, imageView2, badgeTextView2, badgeTextView3, findChildViewById, imageView3, constraintLayout, constraintLayout2, constraintLayout3, badgeTextView4, imageView4, brilarelTextView, imageView5, linearLayout, brilarelTextView2, findChildViewById2, brilarelTextView3, linearLayout2, findChildViewById3);
                                                                                                // Only the first name is shown; lastName is held by
                                                                                                // the element but not used here.
                                                                                                brilarelTextView3.setText(studentMenuItemElement.firstName);
                                                                                                brilarelTextView2.setText(studentMenuItemElement.classroomName);
                                                                                                // The avatar is only loaded when a picture URL
                                                                                                // exists; otherwise the image from the layout stays.
                                                                                                if (studentMenuItemElement.imageUrl != null) {
                                                                                                    Glide.with(context).load(studentMenuItemElement.imageUrl).into(imageView5);
                                                                                                }
                                                                                                int i3 = studentMenuItemElement.classroomId;
                                                                                                int i4 = studentMenuItemElement.childId;
                                                                                                Unit unit2 = null;
                                                                                                // Visible sections use 0 (View.VISIBLE) and hidden
                                                                                                // ones 8 (View.GONE). The badge takes the visibility
                                                                                                // from readBadgeCount, so a count of 0 hides only
                                                                                                // the badge and keeps the section.
                                                                                                if (studentMenuItemElement.agendaUrl != null) {
                                                                                                    StringBuilder sb = new StringBuilder();
                                                                                                    sb.append(i4);
                                                                                                    sb.append(i3);
                                                                                                    // The key is rebuilt in the same
                                                                                                    // child-then-classroom order as in buildItems, so it
                                                                                                    // names the same stored count. The value is read
                                                                                                    // fresh through readBadgeCount rather than taken
                                                                                                    // from the element.
                                                                                                    String replace = "badge_child_#_agenda".replace("#", sb.toString());
                                                                                                    Integer[] readBadgeCount = readBadgeCount(replace);
                                                                                                    int intValue3 = readBadgeCount[0].intValue();
                                                                                                    int intValue4 = readBadgeCount[1].intValue();
                                                                                                    brilarelTextView.setVisibility(0);
                                                                                                    badgeTextView2.setVisibility(intValue4);
                                                                                                    imageView2.setVisibility(0);
                                                                                                    badgeTextView2.setText(String.valueOf(intValue3));
                                                                                                    // The whole child row opens the agenda. Each handler
                                                                                                    // receives the key and the binding along with its
                                                                                                    // target, and the last argument differs per section:
                                                                                                    // 0 for agenda, 1 for achievements, 3 for chat, 2
                                                                                                    // for bulletins.
                                                                                                    linearLayout2.setOnClickListener(new BadgeClickListener(this, replace, menuItemBinding, studentMenuItemElement2.agendaUrl, 0));
                                                                                                    unit2 = unit;
                                                                                                }
                                                                                                // With no agenda URL, the agenda text, badge and
                                                                                                // arrow are removed from the layout.
                                                                                                if (unit2 == null) {
                                                                                                    brilarelTextView.setVisibility(8);
                                                                                                    badgeTextView2.setVisibility(8);
                                                                                                    imageView2.setVisibility(8);
                                                                                                }
                                                                                                Unit unit4 = null;
                                                                                                if (studentMenuItemElement.achievementsUrl != null) {
                                                                                                    StringBuilder sb2 = new StringBuilder();
                                                                                                    sb2.append(i4);
                                                                                                    sb2.append(i3);
                                                                                                    String replace2 = "badge_child_#_achievements".replace("#", sb2.toString());
                                                                                                    Integer[] readBadgeCount2 = readBadgeCount(replace2);
                                                                                                    int intValue5 = readBadgeCount2[0].intValue();
                                                                                                    int intValue6 = readBadgeCount2[1].intValue();
                                                                                                    constraintLayout.setVisibility(0);
                                                                                                    badgeTextView.setVisibility(intValue6);
                                                                                                    badgeTextView.setText(String.valueOf(intValue5));
                                                                                                    constraintLayout.setOnClickListener(new BadgeClickListener(this, replace2, menuItemBinding, studentMenuItemElement2.achievementsUrl, 1));
                                                                                                    unit4 = unit;
                                                                                                }
                                                                                                // With no achievements URL, the button is removed
                                                                                                // together with its badge.
                                                                                                if (unit4 == null) {
                                                                                                    constraintLayout.setVisibility(8);
                                                                                                }
                                                                                                // Chat uses the showChat flag computed in buildItems
                                                                                                // instead of a null check, and its handler receives
                                                                                                // the whole element rather than a URL.
                                                                                                if (studentMenuItemElement.showChat) {
                                                                                                    StringBuilder sb3 = new StringBuilder();
                                                                                                    sb3.append(i4);
                                                                                                    sb3.append(i3);
                                                                                                    String replace3 = "badge_child_#_chat".replace("#", sb3.toString());
                                                                                                    Integer[] readBadgeCount3 = readBadgeCount(replace3);
                                                                                                    int intValue7 = readBadgeCount3[0].intValue();
                                                                                                    int intValue8 = readBadgeCount3[1].intValue();
                                                                                                    constraintLayout3.setVisibility(0);
                                                                                                    badgeTextView4.setVisibility(intValue8);
                                                                                                    badgeTextView4.setText(String.valueOf(intValue7));
                                                                                                    constraintLayout3.setOnClickListener(new BadgeClickListener(this, replace3, menuItemBinding, studentMenuItemElement, 3));
                                                                                                } else {
                                                                                                    constraintLayout3.setVisibility(8);
                                                                                                }
                                                                                                Unit unit5 = null;
                                                                                                if (studentMenuItemElement.bulletinsUrl != null) {
                                                                                                    StringBuilder sb4 = new StringBuilder();
                                                                                                    sb4.append(i4);
                                                                                                    sb4.append(i3);
                                                                                                    String replace4 = "badge_child_#_bulletins".replace("#", sb4.toString());
                                                                                                    Integer[] readBadgeCount4 = readBadgeCount(replace4);
                                                                                                    int intValue9 = readBadgeCount4[0].intValue();
                                                                                                    int intValue10 = readBadgeCount4[1].intValue();
                                                                                                    // The white bulletins icon depends on the
                                                                                                    // isAcademity flag.
                                                                                                    int i5 = appConfig.isAcademity() ? R.drawable.ic_bulletins_white_academity : R.drawable.ic_bulletins_white;
                                                                                                    constraintLayout2.setVisibility(0);
                                                                                                    badgeTextView3.setVisibility(intValue10);
                                                                                                    badgeTextView3.setText(String.valueOf(intValue9));
                                                                                                    imageView3.setImageResource(i5);
                                                                                                    constraintLayout2.setOnClickListener(new BadgeClickListener(this, replace4, menuItemBinding, studentMenuItemElement2.bulletinsUrl, 2));
                                                                                                    unit5 = unit;
                                                                                                }
                                                                                                // Hiding bulletins also hides its divider.
                                                                                                if (unit5 == null) {
                                                                                                    constraintLayout2.setVisibility(8);
                                                                                                    findChildViewById.setVisibility(8);
                                                                                                }
                                                                                                // z is true only for a non-empty achievements URL.
                                                                                                // With neither achievements nor chat, the button
                                                                                                // strip and both dividers go. With exactly one of
                                                                                                // them, only the middle divider goes, and with both,
                                                                                                // all stay. For example, achievements set and
                                                                                                // showChat false hides only middle_divider.
                                                                                                boolean z = !(studentMenuItemElement.achievementsUrl == null || studentMenuItemElement.achievementsUrl.length() == 0);
                                                                                                if (!(!z ? !studentMenuItemElement.showChat : false)) {
                                                                                                    if (!(z && studentMenuItemElement.showChat)) {
                                                                                                        findChildViewById3.setVisibility(8);
                                                                                                    }
                                                                                                } else {
                                                                                                    findChildViewById2.setVisibility(8);
                                                                                                    linearLayout.setVisibility(8);
                                                                                                    findChildViewById3.setVisibility(8);
                                                                                                }
                                                                                                // Under isAtentio the agenda text is replaced and
                                                                                                // the classroom name hidden. This runs after the
                                                                                                // sections above have set their visibility, so it
                                                                                                // overrides them.
                                                                                                if (appConfig.isAtentio()) {
                                                                                                    brilarelTextView.setText(R.string.agenda_text_atentio);
                                                                                                    brilarelTextView2.setVisibility(8);
                                                                                                }
                                                                                                return rootView;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view lookup above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
            }
            if (ordinal == 12) {
                // Settings row: fixed icon and label, a badge that is always hidden, and a
                // ClickListener with code 6.
                PlainMenuItemBinding plainMenuItemBinding = PlainMenuItemBinding.inflate(LayoutInflater.from(context));
                Glide.with(context).load(R.drawable.ic_settings).into((ImageView) plainMenuItemBinding.image);
                ((BrilarelTextView) plainMenuItemBinding.text).setText(context.getString(R.string.settings));
                ((BadgeTextView) plainMenuItemBinding.badge).setVisibility(8);
                ((LinearLayout) plainMenuItemBinding.root).setOnClickListener(new ClickListener(6, this));
                LinearLayout root4 = (LinearLayout) plainMenuItemBinding.root;
                return root4;
            }
            // Every type other than ordinals 0, 12 and 13 ends here and is drawn from the
            // element's own icon, text and badge.
            if (ordinal != 13) {
                // Assumes the element is a PlainMenuItemElement; another element class with such
                // an ordinal would throw ClassCastException.
                final PlainMenuItemElement plainMenuItemElement = (PlainMenuItemElement) item2;
                boolean z2 = false;
                final PlainMenuItemBinding plainMenuItemBinding2 = PlainMenuItemBinding.inflate(LayoutInflater.from(context));
                Glide.with(context).load(plainMenuItemElement.imageResource).into((ImageView) plainMenuItemBinding2.image);
                ((BrilarelTextView) plainMenuItemBinding2.text).setText(context.getString(plainMenuItemElement.text));
                // A non-null badge is shown even when its value is 0. Only a null badge resets the
                // text to "0" and hides it.
                Number number = plainMenuItemElement.badge;
                if (number != null) {
                    int intValue11 = number.intValue();
                    ((BadgeTextView) plainMenuItemBinding2.badge).setVisibility(0);
                    ((BadgeTextView) plainMenuItemBinding2.badge).setText(String.valueOf(intValue11));
                    z2 = true;
                }
                if (!z2) {
                    ((BadgeTextView) plainMenuItemBinding2.badge).setText("0");
                    ((BadgeTextView) plainMenuItemBinding2.badge).setVisibility(8);
                }
                APISubMenu subMenu = plainMenuItemElement.subMenu;
                // The submenu container is set to GONE first and then filled with one view per
                // allowed entry, in the order the submenu lists them. This method never makes the
                // container visible.
                if (subMenu != null) {
                    ((LinearLayout) plainMenuItemBinding2.subMenuContainer).setVisibility(8);
                    final List submenuItems = (List) subMenu.getSubmenuItems();
                    Iterator it = submenuItems.iterator();
                    while (it.hasNext()) {
                        final APISubMenu.SubmenuElement submenuElement = (APISubMenu.SubmenuElement) it.next();
                        // Admin-only entries are shown to admins only
                        if (submenuElement.isAdmin() && !Intrinsics.areEqual(appConfig.prefStore.readString("role"), "admin")) {
                            continue;
                        }
                        // Each entry is inflated from sub_menu_item and bound by hand. missingId
                        // tracks the lookup in progress, the same way i2 does above.
                        View subMenuView = LayoutInflater.from(context).inflate(R.layout.sub_menu_item, (ViewGroup) null, false);
                        int missingId = R.id.submenu_item_badge;
                        BadgeTextView subMenuBadge = (BadgeTextView) ViewBindings.findChildViewById(subMenuView, R.id.submenu_item_badge);
                        if (subMenuBadge != null) {
                            missingId = R.id.submenu_item_text;
                            BrilarelTextView subMenuText = (BrilarelTextView) ViewBindings.findChildViewById(subMenuView, R.id.submenu_item_text);
                            if (subMenuText != null) {
                                SubMenuItemBinding inflate = new SubMenuItemBinding((LinearLayout) subMenuView, subMenuBadge, subMenuText);
                                ((BrilarelTextView) inflate.text).setText(submenuElement.getLocalizedTitle(context));
                                View root3 = inflate.getRoot();
                                // Tapping an entry passes the row binding, the adapter and the
                                // entry to MenuClickListener.
                                root3.setOnClickListener(new MenuClickListener(plainMenuItemBinding2, this, submenuElement));
                                ((LinearLayout) plainMenuItemBinding2.subMenuContainer).addView(root3);
                                continue;
                            }
                        }
                        // Reached only when the badge view or the text view is missing from
                        // sub_menu_item.
                        throw new NullPointerException("Missing required view with ID: ".concat(subMenuView.getResources().getResourceName(missingId)));
                    }
                }
                ((LinearLayout) plainMenuItemBinding2.root).setOnClickListener(new MenuClickListener(plainMenuItemElement, this, plainMenuItemBinding2));
                LinearLayout root5 = (LinearLayout) plainMenuItemBinding2.root;
                return root5;
            }
            LayoutInflater from = LayoutInflater.from(context);
            View inflate2 = from.inflate(R.layout.footer_menu_item, (ViewGroup) null, false);
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.footer_image);
            if (imageView6 != null) {
                FooterMenuItemBinding footerMenuItemBinding = new FooterMenuItemBinding((ConstraintLayout) inflate2, imageView6);
                // The footer image follows the brand flags in order: isAtentio wins, then
                // isAcademity, and otherwise the footer_brilarel drawable is used.
                int image2 = appConfig.isAtentio() ? R.drawable.footer_atentio : appConfig.isAcademity() ? R.drawable.footer_academity : R.drawable.footer_brilarel;
                Glide.with(context).load(image2).into((ImageView) footerMenuItemBinding.image);
                ConstraintLayout root7 = (ConstraintLayout) footerMenuItemBinding.root;
                return root7;
            }
            // Reached only when footer_image is missing from the footer layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.footer_image)));
        }
        // Fallback for a null item or one that is not a MenuElement: an empty view, so the list
        // can still lay out this position.
        return new View(context);
    }
}
