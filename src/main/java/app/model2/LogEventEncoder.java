/*
 * Encodes a LogEventRecord by adding its logEventKey, eventCount and inferenceDurationStats to an
 * EncodingContext. Each field goes under one of three FieldKeys built once in the static block.
 * Each key pairs a field name with a wrapped map holding a single tag annotation, numbered 1, 2
 * and 3 in the order encode writes them.
 */
package app.model2;

import collections.MapWrapper;
import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;
import tagging.TagBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class LogEventEncoder implements ValueEncoder
{
	public static final LogEventEncoder INSTANCE = new LogEventEncoder();
	
	public static final FieldKey LOG_EVENT_KEY;
	
	public static final FieldKey EVENT_COUNT;
	
	public static final FieldKey INFERENCE_DURATION_STATS;
	
	@Override
	public final void encode( Object log_event, Object context ) throws IOException {
		LogEventRecord log_event_ = (LogEventRecord) log_event;
		EncodingContext context_ = (EncodingContext) context;
		// The add order follows the tag order 1, 2, 3.
		context_.add( LOG_EVENT_KEY, log_event_.logEventKey );
		context_.add( EVENT_COUNT, log_event_.eventCount );
		context_.add( INFERENCE_DURATION_STATS, log_event_.inferenceDurationStats );
	}

	static {
		TagBuilder builder = new TagBuilder();
		builder.tag = 0x1;
		Annotation tag = builder.build();
		HashMap annotations = new HashMap();
		// The map is keyed by the annotation's own type, so each key's map holds exactly this one
		// tag.
		annotations.put( tag.annotationType(), tag );
		LOG_EVENT_KEY = new FieldKey(
		  "logEventKey",
		  MapWrapper.wrap( annotations ),
		  null
		);
		builder = new TagBuilder();
		builder.tag = 0x2;
		tag = builder.build();
		// A fresh map per key keeps each field's tag apart from the others.
		annotations = new HashMap();
		annotations.put( tag.annotationType(), tag );
		EVENT_COUNT = new FieldKey(
		  "eventCount",
		  MapWrapper.wrap( annotations ),
		  null
		);
		builder = new TagBuilder();
		builder.tag = 0x3;
		tag = builder.build();
		annotations = new HashMap();
		annotations.put( tag.annotationType(), tag );
		INFERENCE_DURATION_STATS = new FieldKey(
		  "inferenceDurationStats",
		  MapWrapper.wrap( annotations ),
		  null
		);
	}
}
