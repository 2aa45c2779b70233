// Stand-in for com.google.firebase.encoders.FieldDescriptor.Builder (shrunk).
package descriptors;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoders.FieldDescriptor;

public final class FieldDescriptorBuilder {
    private final String name;
    private final Map properties = new HashMap();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public FieldDescriptorBuilder withProperty(Annotation property) {
        properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap(properties)));
    }
}
