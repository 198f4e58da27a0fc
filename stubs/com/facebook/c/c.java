// Stand-in for the social SDK's graph object (obfuscated name c.c), not the real library: named
// properties, read through an interface whose getX() methods return property "x".
package com.facebook.c;

import java.lang.reflect.Proxy;
import java.util.Map;

public interface c {

	<T extends c> T cast(Class<T> type);

	static <T extends c> T create(Map<String, Object> properties, Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					String name = method.getName();
					if (method.getDeclaringClass() == Object.class)
						return method.invoke(properties, args);
					if (name.equals("cast"))
						return create(properties, (Class<? extends c>) args[0]);
					return properties.get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
				}));
	}
}
