/*
 * Object encoder for TwoFieldMessage whose static block builds protobuf tags 1 and 2, each with
 * its own annotation map. Tag 1 passes through FieldTags.registerAndNext, which returns the
 * builder then set to tag 2, and tag 2 goes to FieldTags.store. INSTANCE is the shared encoder.
 */
package app.model2;

import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public final class InferenceSchemaEncoderE implements ObjectEncoder
{
	public static final InferenceSchemaEncoderE INSTANCE = new InferenceSchemaEncoderE();

	@Override
	public final void encode( Object value, Object context ) {
		TwoFieldMessage message = (TwoFieldMessage) value;
		ObjectEncoderContext context_ = (ObjectEncoderContext) context;
		throw null;
	}
	
	static {
		AtProtobuf builder = new AtProtobuf();
		builder.tag(0x1);
		Protobuf tag = builder.build();
		HashMap annotations = new HashMap();
		builder = FieldTags.registerAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag(0x2);
		tag = builder.build();
		annotations = new HashMap();
		FieldTags.store(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
	}
}
