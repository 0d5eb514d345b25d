// Stand-in for Minecraft 1.21.1 (not shipped with the mod): FormattedText, text made of styled pieces.
package net.minecraft.network.chat;

import java.util.Optional;

public interface FormattedText {
    /** Hands each styled piece to the consumer, in order, until it returns a value. */
    <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style style);

    @FunctionalInterface
    interface StyledContentConsumer<T> {
        Optional<T> accept(Style style, String text);
    }
}
