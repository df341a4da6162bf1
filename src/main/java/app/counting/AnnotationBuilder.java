/*
 * Builds AppConfig annotation instances at run time. create() returns an empty builder, setTag()
 * records the tag, and build() copies the tag and the encoding into an immutable TagAnnotation.
 * The tag is 0 if setTag is never called. No setter here changes the encoding, so it stays
 * AppConfig.ConfigReadResult.DEFAULT. TagAnnotation supplies annotationType, equals, hashCode and
 * the two element accessors, so code that reads an AppConfig annotation can read it.
 */
package app.counting;

import java.lang.annotation.Annotation;

import jp.qualenex.app194.view.TextHelper;

public final class AnnotationBuilder {
    private int tag;
    private AppConfig.ConfigReadResult encoding = AppConfig.ConfigReadResult.DEFAULT;

    public static AnnotationBuilder create() {
        return new AnnotationBuilder();
    }

    /**
     * Each call makes a new TagAnnotation from the current field values, so later setTag calls do
     * not change annotations already built.
     */
    public AppConfig build() {
        return new TagAnnotation(tag, encoding);
    }

    /**
     * Returns this so calls can be chained, as in create().setTag(5).build().
     */
    public AnnotationBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    private static final class TagAnnotation implements AppConfig {
        private final int tagValue;
        private final AppConfig.ConfigReadResult encodingValue;

        TagAnnotation(int tagValue, AppConfig.ConfigReadResult encodingValue) {
            this.tagValue = tagValue;
            this.encodingValue = encodingValue;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return AppConfig.class;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any AppConfig matches here, not only TagAnnotation, so the comparison goes through
            // tag() and intEncoding(). A null o fails instanceof and returns false.
            if (!(o instanceof AppConfig)) {
                return false;
            }
            AppConfig other = (AppConfig) o;
            if (this.tagValue != other.tag() || !this.encodingValue.equals(other.intEncoding())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // parseInt("0") is 0, so the else branch runs, giving hash = 0xde0d66 ^ tagValue and
            // step 4. Step 4 then selects mask 2041407134 and this. For tag 0 the result is
            // 0xde0d66 + (2041407134 ^ encodingValue.hashCode()), and int overflow wraps.
            int parsed = Integer.parseInt("0");
            int hash = 14552422;
            int step;
            if (parsed != 0) {
                step = 8;
            } else {
                hash = 0xde0d66 ^ this.tagValue;
                step = 4;
            }
            int mask;
            TagAnnotation annotation;
            if (step != 0) {
                mask = 2041407134;
                annotation = this;
            } else {
                mask = 1;
                annotation = null;
            }
            return hash + (mask ^ annotation.encodingValue.hashCode());
        }

        @Override
        public int tag() {
            return this.tagValue;
        }

        @Override
        public AppConfig.ConfigReadResult intEncoding() {
            return this.encodingValue;
        }

        @Override
        public String toString() {
            // Builds the text as a prefix, '(', a separator, the tag, a second separator, the
            // encoding and ')'. Each literal piece comes from TextHelper.transform, and a fresh
            // randomNumber seed decides which argument is passed in.
            int seed = TextHelper.randomNumber();
            StringBuilder builder = new StringBuilder(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 26) : "", 17)).append('(');
            int tagSeed = TextHelper.randomNumber();
            StringBuilder withTag = builder.append(TextHelper.transform(tagSeed * 5 % tagSeed != 0 ? TextHelper.transform("", 50) : "", 4)).append(this.tagValue);
            int encodingSeed = TextHelper.randomNumber();
            return withTag.append(TextHelper.transform(encodingSeed * 5 % encodingSeed != 0 ? TextHelper.transform("", 35) : "", -107)).append(this.encodingValue).append(')').toString();
        }
    }
}
