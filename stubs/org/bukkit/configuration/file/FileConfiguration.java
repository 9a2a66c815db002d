// Stand-in for the server's configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

@SuppressWarnings("unchecked")
public abstract class FileConfiguration {

    Map<String, Object> root = new LinkedHashMap<>();

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path) {
        // Casts the value, so a non-string value throws here, while Bukkit returns its toString().
        return (String) get(path);
    }

    public List<String> getStringList(String path) {
        // Returns the list as it is, while Bukkit converts numbers and other simple values to
        // strings.
        return get(path) instanceof List list ? list : List.of();
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        section.compute(keys[keys.length - 1], (key, old) -> value);
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }
}
