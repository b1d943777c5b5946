/*
 * Holds one config object, fixed at construction and never reassigned.
 */
package mlkit.common;

public final class ConfigHolder {

  public final y9.b_2 config;

  public ConfigHolder(y9.b_2 config) {
    this.config = config;
  }
}
