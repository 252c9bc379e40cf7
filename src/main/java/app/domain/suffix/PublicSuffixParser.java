package app.domain.suffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

/**
 * Parses the encoded public suffix trie into a map of suffix types.
 */
public abstract class PublicSuffixParser {
    /**
     * Joins stacked labels with no separator, so each label must already carry its own dots from
     * the encoded data.
     */
    public static final Joiner joiner = Joiner.on("");

    // parses one label and its children, returning the number of characters consumed
    public static int parseLabel(
            Deque<StringBuilder> labelStack, String buffer, int lineStart,
            ImmutableMap.Builder<String, PublicSuffixType> builder) {

        // Stays 0 when the label runs to the end of the buffer, which then records no suffix and
        // parses no children.
        char type = 0;
        int size = buffer.length();
        int position = lineStart;

        // parse the label
        for (; position < size; position++) {
            type = buffer.charAt(position);
            // These five characters end a label; any other character, including '.', belongs to
            // the label text.
            if (type == '&' || type == '?' || type == '!' || type == ':' || type == ',') {
                break;
            }
        }

        CharSequence subSequence = buffer.subSequence(lineStart, position);
        // Labels are stored reversed and pushed on top, so joining the stack from the top yields
        // the full suffix. Example: "moc" under "ku.oc" joins to "co.uk" + "com" reversed order as
        // encoded.
        labelStack.push(new StringBuilder(subSequence).reverse());

        // a terminator other than '&' ends a complete suffix
        if (type == '!' || type == '?' || type == ':' || type == ',') {
            String domain = joiner.join(labelStack);
            // An empty joined string is skipped, so an empty label never becomes a map key.
            if (domain.length() > 0) {
                // A duplicate suffix makes buildOrThrow fail later rather than overwriting.
                builder.put(domain, type == '!' || type == '?' ? PublicSuffixType.REGISTRY : PublicSuffixType.PRIVATE);
            }
        }

        // unless the label closes its group, parse its child labels
        int next = position + 1;
        // '?' and ',' end a group, so such a label has no children; '&', '!' and ':' are followed
        // by child labels.
        if (type != '?' && type != ',') {
            while (next < size) {
                // The child's return value is a length, so it is added to the current offset.
                next = parseLabel(labelStack, buffer, next, builder) + next;

                // A child group closes on '?' or ','; the closing character is consumed. Reading
                // here assumes the buffer does not end right after a child.
                if (buffer.charAt(next) == '?' || buffer.charAt(next) == ',') {
                    ++next;
                    break;
                }
            }
        }

        // Pops this label so siblings are joined without it.
        labelStack.pop();
        // Returns the count consumed from lineStart, including the terminator and any children.
        return next - lineStart;
    }

    // parses the encoded string into a map where the values represent the suffix type
    public static ImmutableMap<String, PublicSuffixType> parseSuffixes(String buffer) {
        final ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();

        final int size = buffer.length();

        // Each top-level call starts with a fresh stack, so no labels carry over between top-level
        // groups.
        for (int i = 0; i < size; ) {
            i += parseLabel(Queues.newArrayDeque(), buffer, i, builder);
        }
        return builder.buildOrThrow();
    }

}
