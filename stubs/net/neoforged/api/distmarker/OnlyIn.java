// Stand-in for NeoForge 21.1 (not shipped with the mod): @OnlyIn, marks a member that exists on one side only.
package net.neoforged.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();
}
