/*
 * Appends each string to the given builder as its length, a colon, then the text, so "abc" becomes
 * 3:abc.
 */
package unnamed;

public final class StringSinkWriter implements Encoder3.EncoderCallback {
    public final StringBuilder builder;

    public StringSinkWriter(StringBuilder sb) {
        this.builder = sb;
    }

    @Override
    public void accept(Object obj) {
        StringBuilder builder2 = this.builder;
        String str = (String) obj;
        builder2.append(str.length() + ":" + str);
    }
}
