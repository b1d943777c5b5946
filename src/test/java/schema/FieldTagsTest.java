/*
 * Checks FieldTags. registerAndNext stores a Protobuf tag in the given map under Protobuf.class
 * and returns a different AtProtobuf builder. store puts tag 2 into a new map and returns a map
 * that holds it, while the first map keeps tag 1.
 */
package schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class FieldTagsTest {
    @Test
    public void storesEachTagUnderItsAnnotationTypeAndHandsOnAFreshBuilder() {
        AtProtobuf builder = new AtProtobuf();
        Protobuf tag1 = builder.tag(1).build();
        HashMap map1 = new HashMap<>();
        AtProtobuf next = FieldTags.registerAndNext(tag1, map1, tag1, map1);
        assertNotSame(builder, next);
        assertEquals(tag1, map1.get(Protobuf.class));

        Protobuf tag2 = next.tag(2).build();
        HashMap map2 = new HashMap<>();
        Map frozen = FieldTags.store(tag2, map2, tag2, map2);
        assertEquals(2, ((Protobuf) frozen.get(Protobuf.class)).tag());
        // store did not replace tag 1 in map1.
        assertEquals(1, ((Protobuf) map1.get(Protobuf.class)).tag());
        // an encoder's static block runs the whole chain, tags 1 to 9
        assertNotNull(app.model2.NineFieldRecordEncoder.INSTANCE);
    }
}
