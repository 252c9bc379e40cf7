package l0;

/** One font file of a font family: its weight and whether it is italic. */
public class FontEntry {
    public final int weight;
    public final boolean italic;

    /**
     * weight is kept as given; no range is checked.
     */
    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
