/*
 * Object encoder whose value is cast to EmptyHolderD, with a static block that builds protobuf
 * tags 1 through 5 in order, each with a fresh annotation map. Tags 1 to 4 pass through
 * FieldTags.registerAndNext, whose returned builder receives the next tag number. Tag 5 goes to
 * FieldTags.store, closing the chain. INSTANCE is the shared encoder.
 */
package app.model2;

import schema.FieldTags;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.HashMap;

public final class InferenceSchemaEncoderC implements ObjectEncoder
{
	public static final InferenceSchemaEncoderC INSTANCE = new InferenceSchemaEncoderC();

	@Override
	public final void encode( Object emptyHolderD, Object context ) {
		// A value that is not an EmptyHolderD fails this cast with ClassCastException.
		EmptyHolderD emptyHolderD_ = (EmptyHolderD) emptyHolderD;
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
		builder = FieldTags.registerAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag(0x5);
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
