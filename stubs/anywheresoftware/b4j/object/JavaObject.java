// Stand-in for the JavaObject library that B4A apps use: runs an object's method found by its name
// and its arguments' types.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
	private Object object;

	public void setObject(Object object) {
		this.object = object;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		for (Method m : object.getClass().getMethods()) {
			if (m.getName().equals(name) && accepts(m.getParameterTypes(), args))
				return m.invoke(object, args);
		}
		throw new NoSuchMethodException(name);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			// Primitive parameter types never accept here; JavaObject itself matches boxed
			// arguments to them.
			if (args[i] != null && !types[i].isInstance(args[i]))
				return false;
		}
		return true;
	}
}
