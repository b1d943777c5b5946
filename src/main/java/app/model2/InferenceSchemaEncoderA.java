/*
 * Object encoder for FourFieldMessage whose static block builds protobuf tags 1 through 4 in
 * order, each paired with a fresh annotation map. Tags 1 to 3 go through
 * FieldTags.registerAndNext, whose returned builder is the one retagged for the next field. Tag 4
 * goes to FieldTags.store instead, ending the chain. INSTANCE is the one shared encoder.
 */
package app.model2;

import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public final class InferenceSchemaEncoderA implements ObjectEncoder
{
	public static final InferenceSchemaEncoderA INSTANCE = new InferenceSchemaEncoderA();

	@Override
	public final void encode( Object value, Object context ) {
		// Casts the arguments to FourFieldMessage and the Firebase ObjectEncoderContext; a value
		// of another type fails here with ClassCastException.
		FourFieldMessage message = (FourFieldMessage) value;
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
		builder = FieldTags.registerAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag(0x4);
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
