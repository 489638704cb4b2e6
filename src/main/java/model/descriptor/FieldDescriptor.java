/*
 * Immutable value pairing a name with a map of properties keyed by class. Two descriptors are
 * equal only when both name and map are equal, and hashCode is built from the same two fields.
 * of() builds one with no properties.
 */
package model.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    // The map is stored by reference, so later changes to the caller's map change equals and
    // hashCode results here.
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    // Collections.emptyMap is immutable, so a descriptor built this way has no properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // name times 31 plus the map's hash; a null name throws here and in equals.
    int result = name.hashCode() * 31;
    return result + properties.hashCode();
  }

  @Override
  public String toString() {
    // Only the map's values are printed; the class keys are left out.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }
}
