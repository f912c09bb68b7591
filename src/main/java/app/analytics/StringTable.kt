package app.analytics

import app.strings.StringDecoder2

/**
 * The JVM initializes this object once, on first access from any class. That first access pays for
 * all 57 decodes.
 */
internal object StringTable {
    @JvmField
    var prefixText
            : String = StringDecoder2.decode(4518764947594896549L)

    /**
     * Both properties are var, so any caller can replace them for the whole process, and writes
     * are not synchronized.
     */
    var suffixText
            : String = StringDecoder2.decode(4518764908940190885L)

    /**
     * This block runs after both property initializers, because Kotlin initializes properties and
     * init blocks in declaration order.
     */
    init {
        // The 55 decodes run in this order during initialization. If any one throws, the whole
        // object fails to initialize, and later accesses fail too.
        val list = arrayOf<String?>(
            StringDecoder2.decode(4518767649129325733L),
            StringDecoder2.decode(4518767606179652773L),
            StringDecoder2.decode(4518767558935012517L),
            StringDecoder2.decode(4518767520280306853L),
            StringDecoder2.decode(4518767460150764709L),
            StringDecoder2.decode(4518767430085993637L),
            StringDecoder2.decode(4518767391431287973L),
            StringDecoder2.decode(4518767339891680421L),
            StringDecoder2.decode(4518767271172203685L),
            StringDecoder2.decode(4518767228222530725L),
            StringDecoder2.decode(4518767189567825061L),
            StringDecoder2.decode(4518767150913119397L),
            StringDecoder2.decode(4518767090783577253L),
            StringDecoder2.decode(4518767039243969701L),
            StringDecoder2.decode(4518767004884231333L),
            StringDecoder2.decode(4518766974819460261L),
            StringDecoder2.decode(4518766944754689189L),
            StringDecoder2.decode(4518766927574820005L),
            StringDecoder2.decode(4518766897510048933L),
            StringDecoder2.decode(4518766858855343269L),
            StringDecoder2.decode(4518766820200637605L),
            StringDecoder2.decode(4518766777250964645L),
            StringDecoder2.decode(4518766742891226277L),
            StringDecoder2.decode(4518766674171749541L),
            StringDecoder2.decode(4518766635517043877L),
            StringDecoder2.decode(4518766579682469029L),
            StringDecoder2.decode(4518766519552926885L),
            StringDecoder2.decode(4518766459423384741L),
            StringDecoder2.decode(4518766394998875301L),
            StringDecoder2.decode(4518766352049202341L),
            StringDecoder2.decode(4518766304804562085L),
            StringDecoder2.decode(4518766240380052645L),
            StringDecoder2.decode(4518766197430379685L),
            StringDecoder2.decode(4518766141595804837L),
            StringDecoder2.decode(4518766072876328101L),
            StringDecoder2.decode(4518766021336720549L),
            StringDecoder2.decode(4518765982682014885L),
            StringDecoder2.decode(4518765931142407333L),
            StringDecoder2.decode(4518765879602799781L),
            StringDecoder2.decode(4518765802293388453L),
            StringDecoder2.decode(4518765724983977125L),
            StringDecoder2.decode(4518765630494696613L),
            StringDecoder2.decode(4518765591839990949L),
            StringDecoder2.decode(4518765518825546917L),
            StringDecoder2.decode(4518765480170841253L),
            StringDecoder2.decode(4518765402861429925L),
            StringDecoder2.decode(4518765325552018597L),
            StringDecoder2.decode(4518765235357705381L),
            StringDecoder2.decode(4518765192408032421L),
            StringDecoder2.decode(4518765145163392165L),
            StringDecoder2.decode(4518765089328817317L),
            StringDecoder2.decode(4518765072148948133L),
            StringDecoder2.decode(4518765046379144357L),
            StringDecoder2.decode(4518765024904307877L),
            StringDecoder2.decode(4518764981954634917L)
        )
    }
}
