/*
 * Checked exception that carries a parse failure message together with the underlying cause.
 */
package media;

/**
 * Thrown when media data can't be parsed.
 */
public class ParserException extends Exception {

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
