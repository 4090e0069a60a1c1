// Replaces the maker's com.we.base.utils library: copies same-named properties between beans.
package com.we.base.utils.bean;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public class BeanTransferUtil
{
    /** A new instance of type with the source's non-null properties of the same name. */
    public static <T> T toObject(Object source, Class<T> type)
    {
        T target = BeanUtils.instantiateClass(type);
        BeanWrapper from = PropertyAccessorFactory.forBeanPropertyAccess(source);
        BeanWrapper to = PropertyAccessorFactory.forBeanPropertyAccess(target);
        for (PropertyDescriptor property : from.getPropertyDescriptors()) {
            String name = property.getName();
            if (from.isReadableProperty(name) && to.isWritableProperty(name)) {
                Object value = from.getPropertyValue(name);
                if (value != null) {
                    to.setPropertyValue(name, value);
                }
            }
        }
        return target;
    }
}
