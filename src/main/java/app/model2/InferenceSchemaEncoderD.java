/*
 * Object encoder for ThreeFieldMessage whose static block builds protobuf tags 1, 2 and 3 in
 * order, each with a new annotation map. Tags 1 and 2 go through FieldTags.registerAndNext, whose
 * returned builder carries the next tag. Tag 3 goes to FieldTags.store. INSTANCE is the shared
 * encoder.
 */
package app.model2;

import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public final class InferenceSchemaEncoderD implements ObjectEncoder
{
	public static final InferenceSchemaEncoderD INSTANCE = new InferenceSchemaEncoderD();

	@Override
	public final void encode( Object value, Object context ) {
		// Casts to ThreeFieldMessage and the Firebase ObjectEncoderContext.
		ThreeFieldMessage message = (ThreeFieldMessage) value;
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
		builder = FieldTags.registerAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag(0x3);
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
