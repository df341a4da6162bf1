/*
 * Declares a runtime-visible annotation that gives a field its output tag number and its integer
 * encoding, which is DEFAULT unless set.
 */
package app.counting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 書き出すフィールドの番号(tag)と整数の書き方を表す注釈です。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppConfig {

    /** 整数の書き方です。 */
    enum ConfigReadResult {
        DEFAULT
    }

    int tag();

    ConfigReadResult intEncoding() default ConfigReadResult.DEFAULT;
}
