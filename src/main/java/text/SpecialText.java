package text;

/** Marks text that is handled specially (a spannable the emoji code built). */
public interface SpecialText {
}
