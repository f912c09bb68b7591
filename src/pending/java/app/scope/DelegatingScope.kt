/*
 * Base for scopes that forward every CategoryRepository query to workerScope. The name and
 * classifier members are final, so they always mirror the worker. The variable, function and
 * descriptor lookups stay open for subclasses to override.
 */
package app.scope

import app.descriptor.Classifier
import app.descriptor.Declaration
import app.descriptor.StatisticsTracker
import app.lookup.Location
import app.names.Name
import kotlin.reflect.jvm.internal.impl.descriptors.OooO_2

abstract class DelegatingScope : CategoryRepository {
    abstract val workerScope: CategoryRepository
    /**
     * Follows workerScope through nested DelegatingScopes recursively and returns the first scope
     * that is not itself delegating.
     */
    fun unwrap(): CategoryRepository {
        val realScope = workerScope
        return if (realScope is DelegatingScope) realScope.unwrap() else realScope
    }

    final override val variableNames: Set<Name>
        get() = workerScope.variableNames
    final override val classifierNames: Set<Name>?
        get() = workerScope.classifierNames

    final override fun getContributedClassifier(
        name: Name,
        location: Location
    ): Classifier? {
        return workerScope.getContributedClassifier(name, location)
    }

    /**
     * Open, unlike the classifier lookup, so a subclass may filter or extend the worker's
     * variables.
     */
    override fun getContributedVariables(
        name: Name,
        location: Location
    ): Collection<OooO_2> {
        return workerScope.getContributedVariables(name, location)
    }

    override fun getContributedFunctions(
        name: Name,
        location: Location
    ): Collection<StatisticsTracker> {
        return workerScope.getContributedFunctions(name, location)
    }

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: Function1<in Name, Boolean>
    ): Collection<Declaration> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    final override val functionNames: Set<Name>
        get() = workerScope.functionNames
}
