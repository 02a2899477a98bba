package torvalia.extest.jmeter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import org.apache.jmeter.util.JMeterUtils;

/** Loads an empty set of JMeter properties, as JMeter does at start, and reads a GUI's fields. */
public final class JMeterTestSupport {

    private JMeterTestSupport() {
    }

    public static synchronized void initJMeter() throws IOException {
        if (JMeterUtils.getJMeterProperties() == null) {
            File properties = File.createTempFile("jmeter", ".properties");
            properties.deleteOnExit();
            JMeterUtils.loadJMeterProperties(properties.getPath());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
