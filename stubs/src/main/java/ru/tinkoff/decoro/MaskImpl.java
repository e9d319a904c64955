// Stand-in for Decoro's MaskImpl: formats text into its slots. Digits of the input fill the digit
// slots in order and other input characters are dropped, except that an input character equal to
// the fixed character at its place is taken as that character. Fixed characters are shown up to
// the last digit placed, or up to the last one the input itself holds. Input beyond the last slot
// is dropped (the mask is terminated).
package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

public final class MaskImpl {
    private final Slot[] slots;

    private MaskImpl(Slot[] slots) {
        this.slots = slots;
    }

    public static MaskImpl createTerminated(Slot[] slots) {
        return new MaskImpl(slots.clone());
    }

    public String format(CharSequence input) {
        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        int typedPending = 0;
        int i = 0;
        for (Slot slot : slots) {
            if (slot.isDigit()) {
                while (i < input.length() && !Character.isDigit(input.charAt(i))) {
                    i++;
                }
                if (i == input.length()) {
                    break;
                }
                out.append(pending).append(input.charAt(i++));
                pending.setLength(0);
                typedPending = 0;
            } else {
                pending.append(slot.getFixedChar());
                if (i < input.length() && input.charAt(i) == slot.getFixedChar()) {
                    i++;
                    typedPending = pending.length();
                }
            }
        }
        return out.append(pending, 0, typedPending).toString();
    }
}
