/*
 * Immutable snapshot of a SettingsBuilder. The constructor copies each of the eleven builder
 * fields once, so later changes to the builder leave an existing Settings unchanged.
 */
package app.model2;

public final class Settings
{
	public final String id;

	public final String name;

	public final String email;

	public final String phone;

	public final FrozenCollection address;

	public final String avatar;

	/**
	 * Boxed Boolean and Integer fields can hold null, copied as-is from the builder.
	 */
	public final Boolean verified;
	
	public final Boolean premium;
	
	public final Boolean active;

	public final Integer rank;

	public final Integer score;

	public Settings( SettingsBuilder builder ) {
		this.id = builder.id;
		this.name = builder.name;
		this.email = builder.email;
		this.phone = builder.phone;
		this.address = builder.address;
		this.avatar = builder.avatar;
		this.verified = builder.verified;
		this.premium = builder.premium;
		this.active = builder.active;
		this.rank = builder.rank;
		this.score = builder.score;
	}
}
