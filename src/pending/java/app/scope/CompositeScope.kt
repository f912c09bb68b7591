/*
 * Merges several CategoryRepository scopes into one. Every lookup queries each child in array
 * order. The results are joined through CollectionUtils.concat, and name sets are unioned. The
 * companion builder skips Empty scopes and flattens nested composites by one level. It returns
 * Empty or the lone scope itself when a wrapper would add nothing, so a CompositeScope is only
 * built for two or more children.
 */
package app.scope

import app.containers.CompactList
import app.descriptor.Classifier
import app.descriptor.Declaration
import app.descriptor.PriorityClassifier
import app.descriptor.StatisticsTracker
import app.lookup.Location
import app.names.Name
import app.util.CollectionUtils
import kotlin.reflect.jvm.internal.impl.descriptors.OooO_2

class CompositeScope(
    val debugName: String,
    val scopes: Array<CategoryRepository>
) :
    CategoryRepository {
    override fun getContributedVariables(
        name: Name,
        location: Location
    ): Collection<OooO_2> {
        // Zero and one child are answered directly, without concatenating. The single-child case
        // returns that child's collection itself.
        return when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedVariables(name, location)
            else -> {
                var result: Collection<OooO_2>? = null
                for (scope in scopes) {
                    result = CollectionUtils.concat(
                        result,
                        scope.getContributedVariables(name, location)
                    )
                }
                // If concat never produced a collection, an empty set is returned, so callers
                // never see null.
                result ?: setOf()
            }
        }
    }

    override val functionNames: Set<Name>
        get() {
            // A LinkedHashSet drops names shared by several scopes and keeps the order in which
            // they were first seen.
            val result: MutableSet<Name> = LinkedHashSet()
            for (scope in scopes) {
                result.addAll(scope.functionNames)
            }
            return result
        }

    override fun getContributedFunctions(
        name: Name,
        location: Location
    ): Collection<StatisticsTracker> {
        return when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedFunctions(name, location)
            else -> {
                var result: Collection<StatisticsTracker>? = null
                for (scope in scopes) {
                    result = CollectionUtils.concat(
                        result,
                        scope.getContributedFunctions(name, location)
                    )
                }
                // Same fallback as for variables: a null accumulation becomes an empty set.
                result ?: setOf()
            }
        }
    }

    override val variableNames: Set<Name>
        get() {
            val result: MutableSet<Name> = LinkedHashSet()
            for (scope in scopes) {
                result.addAll(scope.variableNames)
            }
            return result
        }

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: Function1<in Name, Boolean>
    ): Collection<Declaration> {
        return when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> {
                var result: Collection<Declaration>? = null
                for (scope in scopes) {
                    result = CollectionUtils.concat(
                        result,
                        scope.getContributedDescriptors(kindFilter, nameFilter)
                    )
                }
                // For example, a scope that yields no declarations still makes the result an empty
                // set, never null.
                if (result != null) result else setOf()
            }
        }
    }

    override fun getContributedClassifier(
        name: Name,
        location: Location
    ): Classifier? {
        // The first classifier without the low-priority flag wins; otherwise the first flagged one
        var result: Classifier? = null
        for (scope in scopes) {
            val descriptor =
                scope.getContributedClassifier(name, location) ?: continue
            // For example, if scope A gives a low-priority X and scope B gives a plain Y, Y is
            // returned. If both classifiers are low-priority, X is kept as the fallback.
            if (descriptor !is PriorityClassifier || !descriptor.hasLowPriority()) {
                return descriptor
            }
            if (result == null) {
                result = descriptor
            }
        }
        return result
    }

    override val classifierNames: Set<Name>?
        get() = ScopeUtils.collectClassifierNames(scopes.asIterable())

    override fun toString(): String {
        return debugName
    }

    companion object Builder {
        fun create(
            debugName: String,
            scopes: Iterable<CategoryRepository>
        ): CategoryRepository {
            val result = CompactList<CategoryRepository>()
            for (scope in scopes) {
                // The identity check removes only the shared Empty object, which would contribute
                // nothing to any lookup.
                if (scope === CategoryRepository.Empty) {
                    continue
                }
                if (scope is CompositeScope) {
                    // A nested composite's children are spliced in directly, so lookups avoid an
                    // extra level of delegation.
                    result.addAll(scope.scopes)
                } else {
                    result.add(scope)
                }
            }
            return createFromList(debugName, result)
        }

        fun createFromList(
            debugName: String,
            scopes: List<CategoryRepository>
        ): CategoryRepository {
            return when (scopes.size) {
                0 -> CategoryRepository.Empty
                // A single remaining scope is returned unwrapped, so debugName is not used in that
                // case.
                1 -> scopes[0]
                else -> CompositeScope(
                    debugName,
                    scopes.toTypedArray<CategoryRepository>()
                )
            }
        }
    }

}
