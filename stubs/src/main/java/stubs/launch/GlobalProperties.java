// Stand-in for Fabric Loader's Mixin global properties: a map.
package stubs.launch;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class GlobalProperties implements IGlobalPropertyService {
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey { }
    public IPropertyKey resolveKey(String name) { return new Key(name); }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) { return (T) this.properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key, defaultValue); }
    /**
     * Unlike Fabric Loader's service, a missing key with a null default gives the string "null"
     * here, not null.
     */
    public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(this.properties.getOrDefault(key, defaultValue)); }
}
