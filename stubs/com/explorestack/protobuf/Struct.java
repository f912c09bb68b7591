/* Stand-in for the protobuf Struct message bundled with the Explorestack library; not the library. */
package com.explorestack.protobuf;

import java.util.LinkedHashMap;
import java.util.Map;

public class Struct {
    private final Map<String, Object> fields;

    private Struct(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder(Struct prototype) {
        Builder builder = new Builder();
        builder.fields.putAll(prototype.fields);
        return builder;
    }

    public static final class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        private Builder() {
        }

        /** Fields set in other replace those of the same name. */
        public Builder mergeFrom(Struct other) {
            fields.putAll(other.fields);
            return this;
        }

        public Struct buildPartial() {
            return new Struct(new LinkedHashMap<>(fields));
        }
    }
}
