/*
 * Value object for one student row of the menu. It carries the child's and classroom's ids and
 * names, a picture url, a url and badge count for each of four sections, and a showChat flag. Its
 * MenuType is always Student and its base label is null, so all students sort together and
 * getLabel returns null. Equality, hashing and toString use all fifteen constructor fields, and
 * BadgeClickListener reads chatUrl from it when the chat badge is tapped.
 */
package app.menu;

import checks.NullChecks;

import brilarel.settings.MenuType;

public final class StudentMenuItemElement extends MenuElement {

    /**
     * Compared in equals and hashed, but not used in the MenuElement ordering, which sees only the
     * type.
     */
    public final int childId;                     // The child identifier
    public final int classroomId;                 // The classroom identifier
    public final String imageUrl;                 // The image to show
    public final String firstName;
    public final String lastName;
    public final String classroomName;

    // Urls and badges of the student's sections
    public final String agendaUrl;
    /**
     * Badge counts are nullable. hashCode counts a null badge as 0, so a null badge and a badge of
     * 0 hash alike.
     */
    public final Integer agendaBadge;
    public final String achievementsUrl;
    public final Integer achievementsBadge;
    public final String chatUrl;
    public final Integer chatBadge;
    /**
     * Whether the chat section is offered; it adds 1 or 0 to hashCode.
     */
    public final boolean showChat;
    public final String bulletinsUrl;
    public final Integer bulletinsBadge;

    public StudentMenuItemElement(int childId, int classroomId, String imageUrl, String firstName, String lastName, String classroomName, String agendaUrl, Integer agendaBadge,
                           String achievementsUrl, Integer achievementsBadge, String chatUrl, Integer chatBadge, boolean showChat, String bulletinsUrl, Integer bulletinsBadge) {
        // With a fixed MenuType.Student, compareTo returns 0 between any two students, so their
        // relative order depends on the sort that arranges them.
        super(null, MenuType.Student);

        this.childId = childId;
        this.classroomId = classroomId;
        this.imageUrl = imageUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.classroomName = classroomName;

        this.agendaUrl = agendaUrl;
        this.agendaBadge = agendaBadge;
        this.achievementsUrl = achievementsUrl;
        this.achievementsBadge = achievementsBadge;
        this.chatUrl = chatUrl;
        this.chatBadge = chatBadge;
        this.showChat = showChat;
        this.bulletinsUrl = bulletinsUrl;
        this.bulletinsBadge = bulletinsBadge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudentMenuItemElement)) {
            return false;
        }
        StudentMenuItemElement other = (StudentMenuItemElement) o;
        if (childId != other.childId) {
            return false;
        }
        if (classroomId != other.classroomId) {
            return false;
        }
        if (!NullChecks.areEqual(imageUrl, other.imageUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!NullChecks.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!NullChecks.areEqual(classroomName, other.classroomName)) {
            return false;
        }
        if (!NullChecks.areEqual(agendaUrl, other.agendaUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(agendaBadge, other.agendaBadge)) {
            return false;
        }
        if (!NullChecks.areEqual(achievementsUrl, other.achievementsUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(achievementsBadge, other.achievementsBadge)) {
            return false;
        }
        if (!NullChecks.areEqual(chatUrl, other.chatUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(chatBadge, other.chatBadge)) {
            return false;
        }
        if (showChat != other.showChat) {
            return false;
        }
        if (!NullChecks.areEqual(bulletinsUrl, other.bulletinsUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(bulletinsBadge, other.bulletinsBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as PlainMenuItemElement over fifteen fields. With
        // every field 0, null or false the result stays 0. If only bulletinsBadge is 5 the result
        // is 5, because it is added after the last multiply. A non-zero childId is multiplied by
        // 31 fourteen times and wraps around through int overflow.
        int result = Integer.hashCode(childId) * 31;
        result = (Integer.hashCode(classroomId) + result) * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        result = (result + (classroomName == null ? 0 : classroomName.hashCode())) * 31;
        result = (result + (agendaUrl == null ? 0 : agendaUrl.hashCode())) * 31;
        result = (result + (agendaBadge == null ? 0 : agendaBadge.hashCode())) * 31;
        result = (result + (achievementsUrl == null ? 0 : achievementsUrl.hashCode())) * 31;
        result = (result + (achievementsBadge == null ? 0 : achievementsBadge.hashCode())) * 31;
        result = (result + (chatUrl == null ? 0 : chatUrl.hashCode())) * 31;
        result = (result + (chatBadge == null ? 0 : chatBadge.hashCode())) * 31;
        result = (result + (showChat ? 1 : 0)) * 31;
        result = (result + (bulletinsUrl == null ? 0 : bulletinsUrl.hashCode())) * 31;
        return result + (bulletinsBadge != null ? bulletinsBadge.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StudentMenuItemElement(childId=" + childId + ", classroomId=" + classroomId + ", imageUrl=" + imageUrl
                + ", firstName=" + firstName + ", lastName=" + lastName + ", classroomName=" + classroomName
                + ", agendaUrl=" + agendaUrl + ", agendaBadge=" + agendaBadge + ", achievementsUrl=" + achievementsUrl
                + ", achievementsBadge=" + achievementsBadge + ", chatUrl=" + chatUrl + ", chatBadge=" + chatBadge
                + ", showChat=" + showChat + ", bulletinsUrl=" + bulletinsUrl + ", bulletinsBadge=" + bulletinsBadge + ")";
    }
}
