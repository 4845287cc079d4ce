package brilarel.settings;

/**
 * Constant order fixes ordinal() and values(), so inserting or reordering changes both.
 */
public enum MenuType {
    Student,
    Students,
    Staff,
    Agenda,
    Achievements,
    Chat,
    Notices,
    Reels,
    Bulletins,
    Calendar,
    Menus,
    Contact,
    Settings,
    Footer
}
