/*
 * Wraps a java.lang.reflect.Type as a classifier type. The classifier is resolved once, at
 * construction: a Class becomes a class, a TypeVariable becomes a type parameter, a
 * ParameterizedType becomes its raw class, and any other Type throws IllegalStateException. Type
 * arguments are sorted into primitive, array, wildcard or classifier wrappers, and annotations are
 * always empty.
 */
package reflect.model

import reflect.name.FqName
import reflect.structure.JavaAnnotation
import reflect.structure.JavaClassifierType
import reflect.structure.JavaType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * 分类器类型实现
 */
class ReflectJavaClassifierType(override val reflectType: Type) : ReflectJavaType(), JavaClassifierType {

    /**
     * 获取分类器
     */
    override val classifier: ReflectJavaClassifier = when (reflectType) {
        is Class<*> -> ReflectJavaClass(reflectType)
        is TypeVariable<*> -> ReflectJavaTypeParameter(reflectType)
        is ParameterizedType -> ReflectJavaClass(reflectType.rawType as Class<*>)
        else -> throw IllegalStateException("Not a classifier type (${reflectType.javaClass}): $reflectType")
    }

    /**
     * 是否有类型参数
     */
    override fun hasTypeArguments() = (reflectType as? Class<*>)?.typeParameters?.isNotEmpty() == true

    /**
     * 获取类型参数
     */
    override fun getTypeArguments(): List<JavaType> = reflectType.typeArgumentsOf().map { argument ->
        when {
            // Primitives are tested first, so a primitive Class never reaches the branches below.
            argument is Class<*> && argument.isPrimitive -> ReflectJavaPrimitiveType(argument)
            // && binds tighter than ||, so this matches any GenericArrayType or an array Class.
            argument is GenericArrayType || argument is Class<*> && argument.isArray -> ReflectJavaArrayType(argument)
            // Wildcards are wrapped here. Anything left, such as a plain Class or a
            // ParameterizedType, becomes a new ReflectJavaClassifierType, whose constructor throws
            // for unsupported types.
            argument is WildcardType -> ReflectJavaWildcardType(argument)
            else -> ReflectJavaClassifierType(argument)
        }
    }

    /**
     * 文本展示
     */
    override fun getPresentableText() = reflectType.toString()

    /**
     * 限定名
     */
    override val classifierQualifiedName get() = throw UnsupportedOperationException("Type not found: $reflectType")

    /**
     * 忽略注解需求
     */
    override fun ensureNoAnnotations() = Unit

    /**
     * 查找注解
     */
    override fun findAnnotation(fqName: FqName): JavaAnnotation? = null

    /**
     * 获取所有注解
     */
    override fun getAnnotations(): Collection<JavaAnnotation> = emptyList()
}
