/*
 * Common base for menu entries, holding a label and a MenuType and ordering entries by the type
 * alone.
 */
package app.menu;

import checks.NullChecks;

import brilarel.settings.MenuType;

/**
 * Base of a menu element; elements are ordered by their type.
 */
public abstract class MenuElement implements Comparable<MenuElement> {
    public final String label;
    public final MenuType type;

    public MenuElement(String label, MenuType type) {
        this.label = label;
        this.type = type;
    }

    public MenuType getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Compares by MenuType enum order through getType(), so subclasses that override getType
     * decide the key. Two elements of the same type compare as 0 whatever their labels.
     */
    @Override
    public final int compareTo(MenuElement other) {
        NullChecks.requireParam((Object) other, "other");
        MenuType otherMenuType = other.getType();
        return this.getType().compareTo(otherMenuType);
    }
}
