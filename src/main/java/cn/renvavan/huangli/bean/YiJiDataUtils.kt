/*
 * Holds a fixed catalogue of activity names, grouped under category titles, as one JSON text in a
 * singleton object so every caller reads the same instance. The text stays unparsed here; a reader
 * decodes it into a top-level bean array of groups, each carrying a datas list of Name entries, an
 * img number and a title.
 */
package cn.renvavan.huangli.bean

/**
 * Kotlin creates this object on first access and keeps one instance per class loader, so a
 * reassignment of jsonString is seen by every later reader.
 */
object YiJiDataUtils {

     /**
      * Raw triple-quoted string: quotes and backslashes need no escaping and the indentation stays
      * in the text as whitespace a JSON parser skips, but a dollar sign before a name would still
      * be read as a Kotlin template. Six groups follow in this order with 9, 6, 12, 9, 9 and 9
      * names, 54 entries in all; a name can recur, as 嫁娶 does in the first and second groups and
      * 开市 in the first and fourth, so keying on Name alone merges them. Every img is 0. As a var,
      * the whole text can be replaced at run time.
      */
     var jsonString = """{
    "bean": [
        {
            "datas": [
                {
                    "Name": "嫁娶"
                },
                {
                    "Name": "入宅"
                },
                {
                    "Name": "会亲友"
                },
                {
                    "Name": "开市"
                },
                {
                    "Name": "出行"
                },
                {
                    "Name": "订盟"
                },
                {
                    "Name": "置产"
                },
                {
                    "Name": "盖屋"
                },
                {
                    "Name": "祈福"
                }
            ],
            "img": 0,
            "title": "热门"
        },
        {
            "datas": [
                {
                    "Name": "嫁娶"
                },
                {
                    "Name": "纳采"
                },
                {
                    "Name": "纳婿"
                },
                {
                    "Name": "安床"
                },
                {
                    "Name": "问名"
                },
                {
                    "Name": "合帐"
                }
            ],
            "img": 0,
            "title": "婚姻"
        },
        {
            "datas": [
                {
                    "Name": "会亲友"
                },
                {
                    "Name": "出行"
                },
                {
                    "Name": "扫舍"
                },
                {
                    "Name": "入学"
                },
                {
                    "Name": "理发"
                },
                {
                    "Name": "习艺"
                },
                {
                    "Name": "伐木"
                },
                {
                    "Name": "栽种"
                },
                {
                    "Name": "求医"
                },
                {
                    "Name": "探病"
                },
                {
                    "Name": "针灸"
                },
                {
                    "Name": "移徙"
                }
            ],
            "img": 0,
            "title": "生活"
        },
        {
            "datas": [
                {
                    "Name": "开市"
                },
                {
                    "Name": "开仓"
                },
                {
                    "Name": "出货财"
                },
                {
                    "Name": "赴任"
                },
                {
                    "Name": "订盟"
                },
                {
                    "Name": "纳财"
                },
                {
                    "Name": "立券"
                },
                {
                    "Name": "交易"
                },
                {
                    "Name": "置产"
                }
            ],
            "img": 0,
            "title": "工商"
        },
        {
            "datas": [
                {
                    "Name": "入宅"
                },
                {
                    "Name": "盖屋"
                },
                {
                    "Name": "开渠"
                },
                {
                    "Name": "动土"
                },
                {
                    "Name": "作灶"
                },
                {
                    "Name": "造仓"
                },
                {
                    "Name": "作梁"
                },
                {
                    "Name": "上梁"
                },
                {
                    "Name": "掘井"
                }
            ],
            "img":  0,
            "title": "建筑"
        },
        {
            "datas": [
                {
                    "Name": "祭祀"
                },
                {
                    "Name": "求嗣"
                },
                {
                    "Name": "开光"
                },
                {
                    "Name": "祈福"
                },
                {
                    "Name": "入殓"
                },
                {
                    "Name": "安葬"
                },
                {
                    "Name": "安香"
                },
                {
                    "Name": "修坟"
                },
                {
                    "Name": "行丧"
                }
            ],
            "img": 0,
            "title": "祭祀"
        }
    ]
}"""
    fun getYiJiData(){

    }
}
