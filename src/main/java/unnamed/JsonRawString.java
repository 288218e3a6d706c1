/*
 * JSON primitive that holds its content as a String along with a quoted flag. Equality and hashing
 * use both fields. toString writes quoted content through JsonQuoting.printQuoted and returns
 * unquoted content as it is.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class JsonRawString extends JsonPrimitive {
    public final boolean quoted;
    public final String body;

    public JsonRawString(Object body, boolean quoted) {
        super(null);
        Checks.checkParameter(body, "body");
        this.quoted = quoted;
        // Any object is accepted and stored as its toString text; for example, the number 5
        // becomes the body "5".
        this.body = body.toString();
    }

    /**
     * Returns unparsed content of this element.
     */
    @Override public String getContent() {
        return this.body;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The Kotlin class references must match exactly, so an instance of any other
            // JsonPrimitive type is never equal, even when its content is the same.
            if (other != null && Checks.areEqual(ClassRefs.kotlinClassOf(JsonRawString.class), ClassRefs.kotlinClassOf(other.getClass()))) {
                JsonRawString other2 = (JsonRawString)other;
                if (this.quoted != other2.quoted) {
                    return false;
                }

                if (Checks.areEqual(this.body, other2.body)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override public int hashCode() {
        int quotedHash = Boolean.valueOf(this.quoted).hashCode();
        int bodyHash = this.body.hashCode();
        // Combines the two fields with a multiplier of 31, in line with equals, which treats
        // quoted and unquoted instances with the same body as different.
        return quotedHash * 31 + bodyHash;
    }

    @Override public String toString() {
        String result;
        if (this.quoted) {
            StringBuilder builder = new StringBuilder();
            String content = this.body;
            // printQuoted writes the quoted form of the body into the builder, and the builder's
            // text becomes the result.
            JsonQuoting.printQuoted(builder, content);
            result = builder.toString();
            Checks.checkExpression(result, "StringBuilder().apply(builderAction).toString()");
        } else {
            result = this.body;
        }

        return result;
    }
}
