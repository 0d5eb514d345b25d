// Stand-in for Minecraft 1.21.1 (not shipped with the mod): Component, a piece of chat/UI text.
package net.minecraft.network.chat;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
    Style getStyle();

    ComponentContents getContents();

    List<Component> getSiblings();

    /** The text of this component and its siblings, without styling. */
    default String getString() {
        StringBuilder sb = new StringBuilder(getContents().text());
        for (Component sibling : getSiblings()) sb.append(sibling.getString());
        return sb.toString();
    }

    /** A mutable copy: same contents and style, its own sibling list. */
    /** This component's own text, then its siblings', each in its style over the parent style. */
    @Override
    default <T> Optional<T> visit(StyledContentConsumer<T> consumer, Style parentStyle) {
        // Only the colour is inherited here; Minecraft applies the component's whole style over
        // the parent's.
        Style style = getStyle().getColor() != null ? parentStyle.withColor(getStyle().getColor()) : parentStyle;
        Optional<T> result = consumer.accept(style, getContents().text());
        if (result.isPresent()) {
            return result;
        }
        for (Component sibling : getSiblings()) {
            result = sibling.visit(consumer, style);
            if (result.isPresent()) {
                return result;
            }
        }
        return Optional.empty();
    }

    default MutableComponent copy() {
        return new MutableComponent(getContents(), new java.util.ArrayList<>(getSiblings()), getStyle());
    }

    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent literal(String text) {
        return MutableComponent.create(PlainTextContents.create(text));
    }

    static MutableComponent translatable(String key) {
        return MutableComponent.create(new TranslatableContents(key, new Object[0]));
    }

    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.create(new TranslatableContents(key, args));
    }
}
