// Stand-in for the social SDK's GraphObject, not the real library: named properties, read
// through an interface whose getX() methods return property "x".
package com.facebook.model;

import java.lang.reflect.Proxy;
import java.util.Map;

public interface GraphObject {

	<T extends GraphObject> T cast(Class<T> type);

	static <T extends GraphObject> T create(Map<String, Object> properties, Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					String name = method.getName();
					if (method.getDeclaringClass() == Object.class)
						return method.invoke(properties, args);
					if (name.equals("cast"))
						return create(properties, (Class<? extends GraphObject>) args[0]);
					return properties.get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
				}));
	}
}
