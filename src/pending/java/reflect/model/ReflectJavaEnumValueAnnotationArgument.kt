/*
 * Exposes an enum constant used as an annotation argument through its enum class id and its entry
 * name.
 */
package reflect.model

import reflect.name.ClassId
import reflect.name.Name
import reflect.structure.JavaEnumValueAnnotationArgument

/**
 * 枚举注解的参数值实现
 */
class ReflectJavaEnumValueAnnotationArgument(name: Name?, val value: Enum<*>) :
    ReflectJavaAnnotationArgument(name), JavaEnumValueAnnotationArgument {

    /**
     * 获取枚举分类
     */
    override fun getEnumClassId(): ClassId? {
        var clazz: Class<*> = value.javaClass
        // Constants with bodies are anonymous non-enum subclasses, so their enclosing class is the
        // declaring enum.
        if (!clazz.isEnum) clazz = clazz.enclosingClass
        return clazz.classIdOf()
    }

    /**
     * 获取实体名称
     */
    override fun getEntryName(): Name? = Name.identifier(value.name)
}
