package it.hurts.shatterbyte.shatterlib.module.config.type.annotation;

import java.lang.annotation.*;

// Written above the setting in the config file, one "# " line per line.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Comment {
    String value();
}
