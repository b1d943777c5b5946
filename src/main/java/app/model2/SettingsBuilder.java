/*
 * Mutable holder of every value the Settings constructor copies; fields never set stay null.
 */
package app.model2;

public final class SettingsBuilder
{
	public String id;

	public String name;

	public String email;

	public String phone;

	public FrozenCollection address;

	public String avatar;

	public Boolean verified;
	
	public Boolean premium;
	
	public Boolean active;

	public Integer rank;

	public Integer score;
}
