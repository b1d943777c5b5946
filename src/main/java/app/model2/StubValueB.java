/*
 * Final class that overrides hashCode and equals.
 */
package app.model2;

public final class StubValueB
{
	@Override
	public final int hashCode()
	{
		throw null;
	}

	@Override
	public final boolean equals( Object other )
	{
		throw null;
	}
}
