/*
 * Object encoder for PairMessage whose static block builds protobuf tags 1 and 2, each with a new
 * annotation map. Tag 1 goes through FieldTags.registerAndNext, whose returned builder receives
 * tag 2, and that last tag is passed to FieldTags.store. INSTANCE is the shared encoder.
 */
package app.model2;

import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public final class InferenceSchemaEncoderF implements ObjectEncoder
{
	public static final InferenceSchemaEncoderF INSTANCE = new InferenceSchemaEncoderF();

	@Override
	public final void encode( Object value, Object context ) {
		PairMessage message = (PairMessage) value;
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
