// Stand-in for com.google.firebase.encoders.proto.Protobuf (shrunk): the field-number annotation.
package app.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
