package unnamed;

import android.util.Range;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Lyrics of a song joined into one text; lines are keyed by the line id the player reports, each
 * with its character range and its timed segments.
 */
public final class KaraokeLyrics {
    public final String text;
    public final Map<Integer, Line> lines;

    public KaraokeLyrics(String text, Map<Integer, Line> lines) {
        this.text = text;
        this.lines = lines;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KaraokeLyrics && Objects.equals(text, ((KaraokeLyrics) o).text) && Objects.equals(lines, ((KaraokeLyrics) o).lines);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, lines);
    }

    public static final class Line {
        public final Range<Integer> range;
        public final List<Segment> segments;

        public Line(Range<Integer> range, List<Segment> segments) {
            this.range = range;
            this.segments = segments;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Line && Objects.equals(range, ((Line) o).range) && Objects.equals(segments, ((Line) o).segments);
        }

        @Override
        public int hashCode() {
            return Objects.hash(range, segments);
        }

        /** A part of the line highlighted at time (from the line's start). */
        public static final class Segment {
            public final TimeInterval time;
            public final Range<Integer> range;

            public Segment(TimeInterval time, Range<Integer> range) {
                this.time = time;
                this.range = range;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Segment && Objects.equals(time, ((Segment) o).time) && Objects.equals(range, ((Segment) o).range);
            }

            @Override
            public int hashCode() {
                return Objects.hash(time, range);
            }
        }
    }
}
