// Stand-in for Decoro's UnderscoreDigitSlotsParser: reads a pattern in which each underscore is a
// digit slot and every other character is fixed, e.g. "+7 (___) ___-__-__".
package ru.tinkoff.decoro.parser;

import ru.tinkoff.decoro.slots.Slot;

public class UnderscoreDigitSlotsParser {

    public Slot[] parseSlots(CharSequence pattern) {
        Slot[] slots = new Slot[pattern.length()];
        for (int i = 0; i < slots.length; i++) {
            char c = pattern.charAt(i);
            slots[i] = c == '_' ? Slot.digit() : Slot.fixed(c);
        }
        return slots;
    }
}
