// Stand-in for com.google.firebase.encoders.FieldDescriptor (shrunk): a field name and its annotations by type.
package encoders;

import java.util.Map;

import descriptors.FieldDescriptorBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }
}
