// Stand-in for Decoro's Slot: one position of a mask, either a digit slot or a fixed character.
package ru.tinkoff.decoro.slots;

public final class Slot {
    private final Character fixedChar;

    private Slot(Character fixedChar) {
        this.fixedChar = fixedChar;
    }

    public static Slot digit() {
        return new Slot(null);
    }

    public static Slot fixed(char c) {
        return new Slot(c);
    }

    public boolean isDigit() {
        return fixedChar == null;
    }

    public char getFixedChar() {
        return fixedChar;
    }
}
