/*
 * Text written above a setting in the generated file, one '# ' line per text line; it is kept at
 * runtime so write can read it by reflection.
 */
package it.hurts.shatterbyte.shatterlib.module.config.type.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Comment {
    String value();
}
