/*
 * Helpers that read from a segmented byte buffer. readUtf8Line takes the text before a given
 * newline index, dropping a carriage return that sits right before it. select matches the buffer's
 * leading bytes against a trie of options packed into an int array. It moves through the buffer's
 * segments as a ring that starts and ends at head, and through the trie as bytes match.
 */
package bufferutil;

import sc.e_2;
import sc.n_2;
import sc.r;

import z8.f_2;

public abstract class BufferUtils {

    /**
     * Lowercase hex digit bytes indexed by nibble value, so HEX_DIGITS[10] is 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        HEX_DIGITS = "0123456789abcdef".getBytes(ub.a_2.a);
    }

    public static final String readUtf8Line(e_2 buffer, long newline) {
        String line;
        f_2.r(buffer, "<this>");
        // Only a positive newline index can have a byte before it; at 0 the line is empty and only
        // the single newline byte is counted.
        if (newline > 0) {
            long crIndex = newline - 1L;
            // A carriage return right before the newline is consumed together with it
            if (buffer.a0(crIndex) == 13) {
                line = buffer.i0(crIndex);
                buffer.c(2L);
                return line;
            }
        }
        line = buffer.i0(newline);
        buffer.c(1L);
        return line;
    }

    /**
     * Returns the option index reached at a non-negative trie step, else the last prefix index
     * passed, or -1 when there is none; with selectTruncated, running out of input first gives -2.
     */
    public static final int select(e_2 buffer, n_2 options, boolean selectTruncated) {
        f_2.r(buffer, "<this>");
        f_2.r(options, "options");
        r head = buffer.A;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        int[] trie = options.B;
        // Index of the last shorter option whose trie node was passed; -1 until one is seen.
        int prefixIndex = -1;
        int triePos = 0;
        r segment = head;
        loop0:
        while (true) {
            // Each trie node starts with its scan/select count and an optional prefix index
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            int index = triePos + 2;
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment becomes null once the bytes wrap back to head, so a further node with no
            // input left ends the walk.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match
                int scanLimit = index + (scanOrSelect * -1);
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 255;
                    int nextIndex = index + 1;
                    // Any mismatch ends the match, falling back to the best shorter option.
                    if (value != trie[index]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextIndex == scanLimit;
                    if (nextPos == limit) {
                        f_2.o(segment);
                        segment = segment.f;
                        f_2.o(segment);
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
                        // Arriving back at head means every segment has been read.
                        if (segment == head) {
                            // Input ran out mid-scan, so the result depends on selectTruncated.
                            if (!scanComplete) {
                                break loop0;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    index = nextIndex;
                }
            } else {
                // Select: pick one of several possible next bytes
                nextPos = pos + 1;
                int value = data[pos] & 255;
                // A select node lists scanOrSelect candidate bytes followed by as many next-step
                // entries, so a match at index pairs with trie[index + scanOrSelect].
                int selectLimit = index + scanOrSelect;
                while (true) {
                    if (index == selectLimit) {
                        return prefixIndex;
                    }
                    if (value == trie[index]) {
                        nextStep = trie[index + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            f_2.o(segment);
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    index++;
                }
            }
            // A non-negative step is a finished option index; a negative one is the negated
            // position of the next trie node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
