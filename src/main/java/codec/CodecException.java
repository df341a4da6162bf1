package codec;

/** A plain checked exception that DynamiteLoader throws with a failure code. */
public class CodecException extends Exception {
    /**
     * The code becomes the message as decimal text; code 7 gives the message "7".
     */
    public CodecException(int code) {
        super(String.valueOf(code));
    }
}
