// Stand-in for Minecraft 1.21.1 (not shipped with the mod): TranslatableContents, a translation key with its arguments.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

/**
 * No language is loaded in the stand-in host, so the text is the key itself (Minecraft's own
 * fallback for a missing translation); the arguments are kept and readable through {@link #getArgs()}.
 */
public final class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String text() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TranslatableContents other && other.key.equals(key) && Arrays.equals(other.args, args);
    }

    @Override
    public int hashCode() {
        return 31 * key.hashCode() + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("translation{key='").append(key).append("', args=[");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]));
        }
        return sb.append("]}").toString();
    }
}
